package com.cyteza.app.common.login.modules.login.presenter;

import com.cyteza.app.common.login.modules.login.contract.FindPasswordContract;
import com.cyteza.app.common.login.modules.code.SendCodePresenter;

/**
 * Sends a verification code to the number; the view goes on to the code screen with its key.
 */
public class FindPasswordPresenter extends SendCodePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    @Override
    public void verificationAccount(String phoneNum) {
        sendCode(phoneNum);
    }
}
