package com.cyteza.app.common.login.modules.bindphone.presenter;

import com.cyteza.app.common.login.modules.bindphone.contract.NewPhoneNumberContract;
import com.cyteza.app.common.login.modules.code.SendCodePresenter;

/**
 * Sends a verification code to the number; the view goes on to the code screen with its key.
 */
public class NewPhoneNumberPresenter extends SendCodePresenter<NewPhoneNumberContract.View> implements NewPhoneNumberContract.Presenter {

    @Override
    public void verificationAccount(String phoneNum) {
        sendCode(phoneNum);
    }
}
