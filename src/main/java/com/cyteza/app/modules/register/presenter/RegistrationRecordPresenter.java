/*
 * Fetches, for one registration id, either the users registered to it or its share information,
 * and hands each result to the matching view callback. Both methods set the id on a request, call
 * showLoading, and issue an asynchronous HttpManager request. Success hides loading and delivers
 * the typed response; failure hides loading and toasts the message. Every callback does nothing
 * when mView is null.
 */
package com.cyteza.app.modules.register.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.registration.RegistrationShareInfoGetRequest;
import com.cyteza.app.modules.entity.request.registration.RegistrationUsersGetRequest;
import com.cyteza.app.modules.entity.response.registration.RegistrationShareInfoResponse;
import com.cyteza.app.modules.entity.response.registration.RegistrationUserResponse;
import com.cyteza.app.modules.register.contract.RegistrationRecordContract;

import java.util.List;

public class RegistrationRecordPresenter extends BasePresenterImpl<RegistrationRecordContract.View>
        implements RegistrationRecordContract.Presenter {
    @Override
    public void getRegisteredUsersList(String registrationId) {
        RegistrationUsersGetRequest request = new RegistrationUsersGetRequest();
        // The id stays a String here, whereas delete in the manager presenter takes an int.
        request.registrationId = registrationId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<RegistrationUserResponse>>() {
            @Override
            protected void onSuccess(List<RegistrationUserResponse> registrationUserResponses) {
                if (mView != null) {
                    mView.hideLoading();
                    // The list goes to the view exactly as received.
                    mView.onGetList(registrationUserResponses);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });
    }

    @Override
    public void getShareUrl(String registrationId) {
        RegistrationShareInfoGetRequest request = new RegistrationShareInfoGetRequest();
        // Share info is keyed by the same registration id as the user list, so both can be fetched
        // for one registration.
        request.registrationId = registrationId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<RegistrationShareInfoResponse>() {
            @Override
            protected void onSuccess(RegistrationShareInfoResponse registrationShareInfoResponse) {
                if (mView != null) {
                    mView.hideLoading();
                    // The whole response object is passed on; this presenter reads none of its
                    // fields.
                    mView.onGetShareUrl(registrationShareInfoResponse);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });
    }
}
