/*
 * MVP contract for the reset-password screen: the presenter takes the number and both password
 * entries, and the view is told on success.
 */
package com.cyteza.app.common.login.modules.login.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface ResetPasswordContract {
    interface View extends BaseView {
        void resetPasswordSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void resetPassword(String phoneNum, String password, String confirmPassword);
    }
}
