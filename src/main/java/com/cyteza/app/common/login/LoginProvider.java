/*
 * Implements the login module's router provider. It forwards app start-up to LoginApplication and
 * opens the login, phone-binding and password screens through their static action methods, handing
 * each screen the caller's callback or request code. On logout it ends the IM session, sends a
 * request to delete the authorization and wipes the stored session preferences.
 */
package com.cyteza.app.common.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteza.app.common.login.modules.bindphone.view.OldPhoneNumberActivity;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;
import com.cyteza.app.common.login.modules.setting.view.ModifyPasswordActivity;
import com.cyteza.app.common.login.modules.setting.view.SetPasswordActivity;
import com.cyteza.app.common.login.netentity.request.AuthorizationsDeleteRequest;
import com.cyteza.app.common.login.netentity.response.AuthorizationsDeleteResponse;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.util.Preferences;

/**
 * Registered under this path so the router can look the provider up by path.
 */
@Route(path = "/login/provider")
public class LoginProvider implements ILoginProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public void applicationOnCreate(Application application) {
        LoginApplication.onCreate(application);
    }

    @Override
    public void login(Activity activity, LoginCallback loginCallback) {
        LoginActivity.action(activity,loginCallback);
    }

    @Override
    public void bindPhoneNumber(Activity activity,String phoneNumber, BindPhoneNumberCallback bindPhoneNumberCallback) {
        OldPhoneNumberActivity.action(activity,phoneNumber,bindPhoneNumberCallback);
    }

    @Override
    public void modifyPassword(Activity activity,int requestCode) {
        // IS_SET_PASSWORD defaults to false, so a user with no stored flag is sent to the
        // set-password screen. When the flag is true, the modify-password screen opens instead.
        // Both screens get the caller's request code.
        if (Preferences.getBoolean("IS_SET_PASSWORD",false)) {
            ModifyPasswordActivity.action(activity,requestCode);

        } else {
            SetPasswordActivity.action(activity,requestCode);
        }
    }

    @Override
    public void logout() {
        RouterUtil.COMMON.getIMProvider().logoutIM();
        // The deletion request runs asynchronously and both of its outcomes are ignored. The local
        // keys below are therefore cleared at once, without waiting for the server.
        HttpManager.asyncRequest(new AuthorizationsDeleteRequest(), new HttpManager.ResultCallback<AuthorizationsDeleteResponse>() {
            @Override
            protected void onSuccess(AuthorizationsDeleteResponse response) {

            }

            @Override
            protected void onFailure(int errorNo, String strMsg) {

            }
        });
        Preferences.clearByKey("API_TOKEN");
        Preferences.clearByKey("USER_OID");
        Preferences.clearByKey("IS_SET_PASSWORD");
        Preferences.clearByKey("TELEPHONE");
        Preferences.clearByKey("USER_ICON");
    }
}
