/*
 * MVP contract for the login screen: the presenter sends a code or logs in with a number and
 * password, and the view is told when each succeeds.
 */
package com.cyteza.app.common.login.modules.login.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void sendVerificationCodeSuccess(String codeKey);

        void loginSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendVerificationCode(String telephone);

        void login(String phoneNum, String password);
    }
}
