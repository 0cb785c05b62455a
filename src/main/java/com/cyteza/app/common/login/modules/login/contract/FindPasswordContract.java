/*
 * MVP contract for the find-password screen: the presenter takes the phone number, and the view
 * receives the code key through the inherited sendVerificationCodeSuccess.
 */
package com.cyteza.app.common.login.modules.login.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.login.modules.code.SendCodeContract;

public interface FindPasswordContract {
    interface View extends SendCodeContract.View {
    }

    interface Presenter extends BasePresenter<View> {
        void verificationAccount(String phoneNum);
    }
}
