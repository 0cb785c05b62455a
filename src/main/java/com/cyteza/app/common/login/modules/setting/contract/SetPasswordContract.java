/*
 * MVP contract for the first-password screen: the presenter takes two entries of the new password,
 * and the view is told on success.
 */
package com.cyteza.app.common.login.modules.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface SetPasswordContract {
    interface View extends BaseView {
        void setPasswordSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void setPassword(String password, String confirmPassword);
    }
}
