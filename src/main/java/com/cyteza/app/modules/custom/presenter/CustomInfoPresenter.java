/*
 * Fetches a customer's profile and archive records for the customer info view. The profile request
 * drives the view's loading indicator and hides it on both outcomes. The archive request shows no
 * loading and reports only the data or a failure toast, and nothing here ties the two requests
 * together.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.CustomInfoContract;
import com.cyteza.app.modules.entity.request.GetPatientArchiveGetRequest;
import com.cyteza.app.modules.entity.request.GetPatientInfoGetRequest;
import com.cyteza.app.modules.entity.response.GetPatientInfoGetResponse;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;

import java.util.ArrayList;

public class CustomInfoPresenter extends BasePresenterImpl<CustomInfoContract.View> implements CustomInfoContract.Presenter {
    @Override
    public void getPatientInfo(String customerId) {
        GetPatientInfoGetRequest request = new GetPatientInfoGetRequest();
        request.customerId = customerId;
        // Loading is shown and hidden through mView here, not through the presenter's own
        // showLoading and hideLoading.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<GetPatientInfoGetResponse>() {
            @Override
            protected void onSuccess(GetPatientInfoGetResponse data) {
                mView.hideLoading();
                mView.showCustomInfoDetail(data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void getPatientArchive(String customId, String doctorId) {
        GetPatientArchiveGetRequest request = new GetPatientArchiveGetRequest();
        request.customerId = customId;
        request.doctorId = doctorId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<RecordListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<RecordListGetResponse> data) {
                mView.getPatientArchiveSuccess(data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

}
