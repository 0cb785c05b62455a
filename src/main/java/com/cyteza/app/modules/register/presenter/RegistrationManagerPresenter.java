/*
 * Loads the list of registration sources and deletes one by id, forwarding each result to the
 * attached view. Both calls show loading first, then run an asynchronous HttpManager request. On
 * success the view gets the list or a delete signal, and on failure a toast with the message.
 * Nothing reaches the view when mView is null.
 */
package com.cyteza.app.modules.register.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.registration.RegistrationDelPostRequest;
import com.cyteza.app.modules.entity.request.registration.RegistrationListGetRequest;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.register.contract.RegistrationManagerContract;

import java.util.List;

public class RegistrationManagerPresenter extends BasePresenterImpl<RegistrationManagerContract.View> implements RegistrationManagerContract.Presenter {
    @Override
    public void getDoctorRegistrationsList() {
        // The list request is sent with no parameters set.
        RegistrationListGetRequest request = new RegistrationListGetRequest();
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<RegistrationSourceResponse>>() {
            @Override
            protected void onSuccess(List<RegistrationSourceResponse> response) {
                if (mView != null) {
                    mView.hideLoading();
                    // The response list is passed on as received, with no filtering or sorting
                    // here.
                    mView.onGetList(response);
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
    public void delRegistration(int id) {
        RegistrationDelPostRequest request = new RegistrationDelPostRequest();
        // Only the id is set. onDelSuccess carries no data, so any list refresh needs a separate
        // getDoctorRegistrationsList call.
        request.id = id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onDelSuccess();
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
