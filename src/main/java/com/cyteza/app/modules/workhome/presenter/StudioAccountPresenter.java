/*
 * Loads the studio's account data and submits profit distributions, each as one asynchronous
 * request wrapped in the presenter's own showLoading and hideLoading helpers. Results go back
 * through the view: the account response is passed on unchanged, a distribution only triggers
 * onDispatchSuccess, and any failure is shown as a toast with the server message.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.studio.StudioAccountGetRequest;
import com.cyteza.app.modules.entity.request.studio.StudioProfitDispatchPutRequest;
import com.cyteza.app.modules.entity.response.studio.StudioAccountGetResponse;
import com.cyteza.app.modules.workhome.contract.StudioAccountContract;

public class StudioAccountPresenter extends BasePresenterImpl<StudioAccountContract.View> implements StudioAccountContract.Presenter {

    @Override
    public void getStudioAccount() {
        // The account request carries no parameters, and whatever the server returns is handed
        // straight to getAccountSuccess.
        StudioAccountGetRequest getRequest = new StudioAccountGetRequest();
        showLoading();
        HttpManager.asyncRequest(getRequest, new HttpManager.ResultCallback<StudioAccountGetResponse>() {
            @Override
            protected void onSuccess(StudioAccountGetResponse response) {
                hideLoading();
                mView.getAccountSuccess(response);
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void dispatchProfit(String doctor_studio_id, String distributeMoney) {
        final StudioProfitDispatchPutRequest request = new StudioProfitDispatchPutRequest();
        request.doctor_studio_id = doctor_studio_id;
        request.distributeMoney = distributeMoney;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                hideLoading();
                mView.onDispatchSuccess();
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
