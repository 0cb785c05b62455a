/*
 * Loads a customer's disease history list and passes it to the view, showing a loading indicator
 * before the request.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.DiseaseHistoryListContract;
import com.cyteza.app.modules.entity.request.archive.DiseaseHistoryListGetRequest;
import com.cyteza.app.modules.entity.response.archive.DiseaseHistoryListResponse;

import java.util.List;

public class DiseaseHistoryListPresenter extends BasePresenterImpl<DiseaseHistoryListContract.View> implements DiseaseHistoryListContract.Presenter {
    @Override
    public void getHistoryList(String customerId) {
        DiseaseHistoryListGetRequest request = new DiseaseHistoryListGetRequest();
        request.customerId = customerId;
        // showLoading is called on the presenter itself, while hiding goes through mView in the
        // callbacks.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<DiseaseHistoryListResponse>>() {
            @Override
            protected void onSuccess(List<DiseaseHistoryListResponse> data) {
                // Both callbacks do nothing when mView is null, so in that case the loading
                // indicator is not hidden and neither the list nor the error is delivered.
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetHistoryList(data);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });
    }
}
