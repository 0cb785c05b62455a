package com.cyteza.app.common.login.modules.bindphone.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface NewPhoneNumberContract {
    interface View extends BaseView {
        void sendVerificationCodeSuccess(String codeKey);
    }

    interface Presenter extends BasePresenter<View> {
        void verificationAccount(String phoneNum);
    }
}
