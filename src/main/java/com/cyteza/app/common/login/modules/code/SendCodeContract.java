package com.cyteza.app.common.login.modules.code;

import com.cyteza.app.common.basemvp.BaseView;

/** The view of a screen that sends a verification code to a phone number and goes on with its key. */
public interface SendCodeContract {
    interface View extends BaseView {
        void sendVerificationCodeSuccess(String codeKey);
    }
}
