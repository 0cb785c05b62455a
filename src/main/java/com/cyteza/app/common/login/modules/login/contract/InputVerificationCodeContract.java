/*
 * MVP contract for the code-entry screen, whose view has one success callback for each flow:
 * login, found password, verified old and new numbers, and a bound new number. Its presenter can
 * resend a code or log in with the code and its key.
 */
package com.cyteza.app.common.login.modules.login.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface InputVerificationCodeContract {
    interface View extends BaseView {
        void sendVerificationCodeSuccess(String codeKey);

        void loginSuccess(boolean isNewlyCreated);

        void findPasswordSuccess();

        void verifyOldPhoneSuccess();

        void verifyNewPhoneSuccess();

        void bindNewPhoneSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendVerificationCode(String telephone);

        void login(String phoneNum, String codeKey, String code, String areaName);
    }
}
