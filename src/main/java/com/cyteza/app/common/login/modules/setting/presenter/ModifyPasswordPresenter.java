/*
 * Changes the password: modifyPassword first checks that the two new entries match and only then
 * sends a UsersPasswordPutRequest with the old password and both entries. A loading state shows
 * until the reply. Success goes to modifyPasswordSuccess; failure shows the server's message as a
 * toast.
 */
package com.cyteza.app.common.login.modules.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.modules.setting.contract.ModifyPasswordContract;
import com.cyteza.app.common.login.netentity.request.UsersPasswordPutRequest;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;

/**
 * Changes the logged-in user's password; the server checks the old one.
 */
public class ModifyPasswordPresenter extends BasePresenterImpl<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {

    @Override
    public void modifyPassword(String oldPassword, String password, String confirmPassword) {
        // The match is checked on the client so a mismatch costs no request; oldPassword is not
        // checked here at all.
        if (!password.equals(confirmPassword)) {
            mView.showToast("两次输入的密码不一致");
            return;
        }
        UsersPasswordPutRequest putRequest = new UsersPasswordPutRequest();
        putRequest.old_password = oldPassword;
        putRequest.password = password;
        putRequest.password_confirmation = confirmPassword;
        mView.showLoading();
        // hideLoading runs before each outcome so the loading state never outlives the reply.
        HttpManager.asyncRequest(putRequest, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.modifyPasswordSuccess();
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }
}
