/*
 * Resets a password: resetPassword first compares the two entries locally and only then sends a
 * PasswordsResetPutRequest with the number and both entries. A loading state shows until the
 * reply. Success goes to resetPasswordSuccess; failure shows the server's message as a toast.
 */
package com.cyteza.app.common.login.modules.login.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.modules.login.contract.ResetPasswordContract;
import com.cyteza.app.common.login.netentity.request.PasswordsResetPutRequest;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;

/**
 * Sets a new password for a number whose code was just verified.
 */
public class ResetPasswordPresenter extends BasePresenterImpl<ResetPasswordContract.View> implements ResetPasswordContract.Presenter {

    @Override
    public void resetPassword(String phoneNum, String password, String confirmPassword) {
        // The comparison is exact, so "abc" and "abc " stop here with a toast and no request;
        // password must be non-null.
        if (!password.equals(confirmPassword)) {
            mView.showToast("两次输入的密码不一致");
            return;
        }
        PasswordsResetPutRequest putRequest = new PasswordsResetPutRequest();
        putRequest.telephone = phoneNum;
        putRequest.password = password;
        putRequest.password_confirmation = confirmPassword;
        mView.showLoading();
        // Both callbacks call hideLoading first, so the loading state ends whichever way the
        // request turns out.
        HttpManager.asyncRequest(putRequest, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.resetPasswordSuccess();
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }
}
