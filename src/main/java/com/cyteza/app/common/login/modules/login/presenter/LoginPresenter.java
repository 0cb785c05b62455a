/*
 * Handles the password login screen: it asks the server to text a verification code, or signs in
 * with a phone number and password. Both actions reject numbers that don't start with "1" with a
 * toast before any request is made. They then show loading and call HttpManager.asyncRequest,
 * whose callback hides loading and either informs the view or shows the server's error as a toast.
 * A successful sign-in stores the session and profile fields in Preferences before calling
 * loginSuccess.
 */
package com.cyteza.app.common.login.modules.login.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.modules.login.contract.LoginContract;
import com.cyteza.app.common.login.netentity.request.AuthorizationsPostRequest;
import com.cyteza.app.common.login.netentity.request.VerificationCodesPostRequest;
import com.cyteza.app.common.login.netentity.response.AuthorizationsPostResponse;
import com.cyteza.app.common.login.netentity.response.VerificationCodesPostResponse;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.util.Preferences;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {


    @Override
    public void sendVerificationCode(final String telephone) {
        // Same prefix-only check as the code screen: an empty string fails it and a null one
        // throws.
        if (!telephone.startsWith("1")) {
            mView.showToast("请输入正确的手机号");
        } else {
            VerificationCodesPostRequest postRequest = new VerificationCodesPostRequest();
            postRequest.telephone = telephone;
            mView.showLoading();
            HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<VerificationCodesPostResponse>() {
                @Override
                protected void onSuccess(VerificationCodesPostResponse response) {
                    mView.hideLoading();
                    // The codeKey ties this send to the code the user will type later.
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

    @Override
    public void login(final String phoneNum, String password) {
        if (!phoneNum.startsWith("1")) {
            mView.showToast("请输入正确的手机号");
        } else {
            AuthorizationsPostRequest postRequest = new AuthorizationsPostRequest();
            // Unlike the code-based login, the telephone is sent in the request and is also saved
            // locally on success.
            postRequest.telephone = phoneNum;
            postRequest.password = password;
            mView.showLoading();
            HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<AuthorizationsPostResponse>() {
                @Override
                protected void onSuccess(AuthorizationsPostResponse response) {
                    mView.hideLoading();

                    // These are the same keys the code-based login writes, so later screens read
                    // the session the same way whichever way the user signed in.
                    Preferences.saveValue("TELEPHONE", phoneNum);
                    Preferences.saveValue("API_TOKEN", response.token);
                    Preferences.saveValue("IM_USER_SIG", response.imUserSig);
                    Preferences.saveLong("USER_OID", response.userId);
                    Preferences.saveValue("USER_NAME", response.name);
                    Preferences.saveValue("USER_NICKNAME", response.nickname);
                    Preferences.saveValue("USER_ICON", response.avatar);
                    Preferences.saveBoolean("IS_SET_PASSWORD", response.isSetPassword);

                    mView.loginSuccess();
                }

                @Override
                protected void onFailure(int errCode, String errMsg) {
                    mView.hideLoading();
                    mView.showToast(errMsg);
                }
            });
        }
    }


}
