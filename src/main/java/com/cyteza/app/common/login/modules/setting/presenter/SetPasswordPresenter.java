/*
 * Sets a first password: setPassword checks that both entries match, then sends the same
 * UsersPasswordPutRequest that the change screen uses, but without an old password. On success it
 * saves the IS_SET_PASSWORD flag before telling the view. On failure it shows the server's message
 * as a toast.
 */
package com.cyteza.app.common.login.modules.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.modules.setting.contract.SetPasswordContract;
import com.cyteza.app.common.login.netentity.request.UsersPasswordPutRequest;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.common.util.Preferences;

/**
 * Gives a user who has none a password; from then on IS_SET_PASSWORD leads to the modify screen.
 */
public class SetPasswordPresenter extends BasePresenterImpl<SetPasswordContract.View> implements SetPasswordContract.Presenter {

    @Override
    public void setPassword(String password, String confirmPassword) {
        if (!password.equals(confirmPassword)) {
            mView.showToast("两次输入的密码不一致");
            return;
        }
        // old_password is left unset; this is the only difference from ModifyPasswordPresenter's
        // request.
        UsersPasswordPutRequest putRequest = new UsersPasswordPutRequest();
        putRequest.password = password;
        putRequest.password_confirmation = confirmPassword;
        mView.showLoading();
        HttpManager.asyncRequest(putRequest, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                // The flag is saved before setPasswordSuccess, so any screen the view opens next
                // already reads true.
                Preferences.saveBoolean("IS_SET_PASSWORD", true);
                mView.setPasswordSuccess();
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }
}
