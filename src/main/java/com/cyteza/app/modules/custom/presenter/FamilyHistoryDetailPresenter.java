/*
 * Loads one family history record by id and hands the parsed response to the view, or shows the
 * server message as a toast on failure.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.FamilyHistoryDetailContract;
import com.cyteza.app.modules.entity.request.archive.FamilyHistoryDetailGetRequest;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryDetailResponse;

/**
 * 既往史详情
 */
public class FamilyHistoryDetailPresenter extends BasePresenterImpl<FamilyHistoryDetailContract.View> implements FamilyHistoryDetailContract.Presenter {
    @Override
    public void requestDetail(int id) {
        FamilyHistoryDetailGetRequest request = new FamilyHistoryDetailGetRequest();
        // The request field is a string, so the int id is converted; for example 17 is sent as
        // "17".
        request.id = String.valueOf(id);

        // Loading and toast calls here go through the presenter's inherited helpers; only the
        // success result goes straight to mView.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<FamilyHistoryDetailResponse>() {
            @Override
            protected void onSuccess(FamilyHistoryDetailResponse response) {
                hideLoading();
                mView.onGetDetail(response);
            }

            @Override
            protected void onFailure(int responseCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
