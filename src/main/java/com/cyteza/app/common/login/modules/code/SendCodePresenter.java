package com.cyteza.app.common.login.modules.code;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.netentity.request.VerificationCodesPostRequest;
import com.cyteza.app.common.login.netentity.response.VerificationCodesPostResponse;
import com.cyteza.app.common.net.HttpManager;

/**
 * Sends a verification code to the number; the view goes on to the code screen with its key.
 * Shared by the find-password and the old/new phone number screens.
 */
public abstract class SendCodePresenter<V extends SendCodeContract.View> extends BasePresenterImpl<V> {

    protected void sendCode(String phoneNum) {
        if (!phoneNum.startsWith("1")) {
            mView.showToast("请输入正确的手机号");
            return;
        }
        VerificationCodesPostRequest postRequest = new VerificationCodesPostRequest();
        postRequest.telephone = phoneNum;
        mView.showLoading();
        HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<VerificationCodesPostResponse>() {
            @Override
            protected void onSuccess(VerificationCodesPostResponse response) {
                mView.hideLoading();
                mView.sendVerificationCodeSuccess(response.codeKey);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }
}
