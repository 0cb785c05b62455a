/*
 * Sends a create or update request for a registration source built from a
 * RegistrationSourceResponse, and reports the outcome to the attached view. Each method copies the
 * date, time and count fields into a request object, calls showLoading, then starts an
 * asynchronous HttpManager request. That request's callback hides loading and either signals
 * onCommitSuccess or toasts the server message. Callbacks skip all view calls when mView is null.
 */
package com.cyteza.app.modules.register.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.registration.AddRegistrationPostRequest;
import com.cyteza.app.modules.entity.request.registration.UpdateRegistrationPutRequest;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.register.contract.AddReserveRegistrationContract;

public class AddReserveRegistrationPresenter extends BasePresenterImpl<AddReserveRegistrationContract.View> implements AddReserveRegistrationContract.Presenter {

    @Override
    public void addDoctorRegistrations(RegistrationSourceResponse data) {
        // The add request is given no id; only the dates, times and counts are copied.
        AddRegistrationPostRequest request = new AddRegistrationPostRequest();
        request.start_date = data.start_date;
        request.start_time = data.start_time;
        request.end_date = data.end_date;
        request.end_time = data.end_time;
        request.counts = data.counts;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                // The null check drops a response that arrives after the view is gone without
                // touching it; hideLoading is skipped in that case too.
                if (mView != null) {
                    mView.hideLoading();
                    mView.onCommitSuccess();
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
    public void updateDoctorRegistrations(RegistrationSourceResponse data) {
        UpdateRegistrationPutRequest request = new UpdateRegistrationPutRequest();
        request.start_date = data.start_date;
        // Unlike add, the update request also carries data.getId().
        request.id = data.getId();
        request.start_time = data.start_time;
        request.end_date = data.end_date;
        request.end_time = data.end_time;
        request.counts = data.counts;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onCommitSuccess();
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // Failure shows only the message text; errorCode is not used.
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });

    }
}
