package com.cyteza.app.common.login.modules.bindphone.presenter;

import com.cyteza.app.common.login.modules.bindphone.contract.OldPhoneNumberContract;
import com.cyteza.app.common.login.modules.code.SendCodePresenter;

/**
 * Sends a verification code to the number; the view goes on to the code screen with its key.
 */
public class OldPhoneNumberPresenter extends SendCodePresenter<OldPhoneNumberContract.View> implements OldPhoneNumberContract.Presenter {

    @Override
    public void sendVerificationCode(String phoneNum) {
        sendCode(phoneNum);
    }
}
