/*
 * MVP contract for the change-password screen: the presenter takes the old password and two
 * entries of the new one, and the view is told on success.
 */
package com.cyteza.app.common.login.modules.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface ModifyPasswordContract {
    interface View extends BaseView {
        void modifyPasswordSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void modifyPassword(String oldPassword, String password, String confirmPassword);
    }
}
