package com.cyteza.app.common.router.provider.common;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Contract for the login module (route /login/provider).
 */
public interface ILoginProvider extends IProvider {

    /**
     * 统一全局的Application代理
     */
    void applicationOnCreate(Application application);

    /**
     * Opens the login screen; the callback may be null.
     */
    void login(Activity activity, LoginCallback loginCallback);

    /**
     * Starts changing the bound phone number, beginning with the current one.
     */
    void bindPhoneNumber(Activity activity, String phoneNumber, BindPhoneNumberCallback callback);

    /**
     * Opens the set-password or modify-password screen; the int is used as the request code.
     */
    void modifyPassword(Activity activity, int requestCode);

    void logout();

    interface LoginCallback {
        void loginSuccess(Boolean isNewlyCreated);
    }

    interface BindPhoneNumberCallback {
        void bindPhoneNumberSuccess(String newPhone);
    }
}
