/*
 * Sends, checks and redeems SMS verification codes for the code-entry screen, and reports each
 * outcome back to the attached view. Every method builds one request object, calls showLoading and
 * hands the request to HttpManager.asyncRequest. The callback then hides loading and either passes
 * the result to a view method or shows the server's error message as a toast. verifyCode routes
 * its success by the fromType it was given, login stores the returned session data in Preferences
 * before telling the view, and bindNewPhone is the follow-up the view issues once a new number's
 * code checks out.
 */
package com.cyteza.app.common.login.modules.login.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.login.modules.login.contract.InputVerificationCodeContract;
import com.cyteza.app.common.login.modules.login.view.InputVerificationCodeActivity;
import com.cyteza.app.common.login.netentity.request.BindNewPhonePostRequest;
import com.cyteza.app.common.login.netentity.request.UsersPostRequest;
import com.cyteza.app.common.login.netentity.request.VerificationCodesPostRequest;
import com.cyteza.app.common.login.netentity.request.VerificationCodesVerifyPostRequest;
import com.cyteza.app.common.login.netentity.response.BindNewPhonePostResponse;
import com.cyteza.app.common.login.netentity.response.UsersPostResponse;
import com.cyteza.app.common.login.netentity.response.VerificationCodesPostResponse;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.util.Preferences;

public class InputVerificationCodePresenter extends BasePresenterImpl<InputVerificationCodeContract.View> implements InputVerificationCodeContract.Presenter {


    @Override
    public void sendVerificationCode(final String telephone) {
        // Only the leading digit is checked, so "12" passes, while "" or "2..." gets a toast and
        // no request; a null telephone throws here.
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
                    // The codeKey from the response identifies this send and must go with the
                    // typed code in later verify or login requests.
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

    /**
     * Only FROM_TYPE_FINDPWD, FROM_TYPE_BINDPHONE_OLDPHONE and FROM_TYPE_BINDPHONE_NEWPHONE reach
     * a view callback; on success, FROM_TYPE_LOGIN or any other value just hides the loading
     * state.
     */
    public void verifyCode(final String code_key, String code, final int fromType) {
        VerificationCodesVerifyPostRequest postRequest = new VerificationCodesVerifyPostRequest();
        postRequest.code_key = code_key;
        postRequest.code = code;
        mView.showLoading();
        // The response is parsed as UsersPostResponse, but none of its fields are read; only
        // success versus failure matters here.
        HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<UsersPostResponse>() {
            @Override
            protected void onSuccess(UsersPostResponse response) {
                mView.hideLoading();
                switch (fromType) {
                    case InputVerificationCodeActivity.FROM_TYPE_FINDPWD:
                        mView.findPasswordSuccess();
                        break;
                    case InputVerificationCodeActivity.FROM_TYPE_BINDPHONE_OLDPHONE:
                        mView.verifyOldPhoneSuccess();
                        break;
                    case InputVerificationCodeActivity.FROM_TYPE_BINDPHONE_NEWPHONE:
                        mView.verifyNewPhoneSuccess();
                        break;
                }
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }

    @Override
    public void login(final String phoneNum, String codeKey, String code, String areaName) {
        // phoneNum is not sent with the request; the server matches the code by codeKey, and
        // phoneNum is only stored locally on success.
        UsersPostRequest postRequest = new UsersPostRequest();
        postRequest.codeKey = codeKey;
        postRequest.code = code;
        postRequest.areaName = areaName;
        mView.showLoading();
        HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<UsersPostResponse>() {
            @Override
            protected void onSuccess(UsersPostResponse response) {
                mView.hideLoading();

                // These writes are issued before loginSuccess so that whatever the view opens next
                // can already read the token and user fields.
                Preferences.saveValue("TELEPHONE", phoneNum);
                Preferences.saveValue("API_TOKEN", response.token);
                Preferences.saveValue("IM_USER_SIG", response.imUserSig);
                Preferences.saveLong("USER_OID", response.userId);
                Preferences.saveValue("USER_NAME", response.name);
                Preferences.saveValue("USER_NICKNAME", response.nickname);
                Preferences.saveValue("USER_ICON", response.avatar);
                Preferences.saveBoolean("IS_SET_PASSWORD", response.isSetPassword);

                // isRegister is passed through as the view's isNewlyCreated flag.
                mView.loginSuccess(response.isRegister);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }
        });
    }

    public void bindNewPhone(String telephone) {
        BindNewPhonePostRequest postRequest = new BindNewPhonePostRequest();
        postRequest.telephone = telephone;
        // Loading and error toasts here go through the presenter's own inherited methods, not
        // through mView as in the other requests.
        showLoading();
        HttpManager.asyncRequest(postRequest, new HttpManager.ResultCallback<BindNewPhonePostResponse>() {
            @Override
            protected void onSuccess(BindNewPhonePostResponse response) {
                InputVerificationCodePresenter.this.hideLoading();
                mView.bindNewPhoneSuccess();
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                InputVerificationCodePresenter.this.hideLoading();
                InputVerificationCodePresenter.this.showToast(errMsg);
            }
        });
    }


}
