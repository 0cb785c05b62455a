/*
 * Fetches a customer's family history entries as a list and hands the whole list to the view, or
 * shows the server message as a toast on failure.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.PersonalFamilyHistoryContract;
import com.cyteza.app.modules.entity.request.archive.FamilyHistoryGetRequest;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryResponse;

import java.util.List;

public class PersonalFamilyHistoryPresenter extends BasePresenterImpl<PersonalFamilyHistoryContract.View> implements PersonalFamilyHistoryContract.Presenter {
    @Override
    public void getHistoryList(String userId) {
        FamilyHistoryGetRequest request = new FamilyHistoryGetRequest();
        // The caller's user id is sent in the request's customerId field.
        request.customerId = userId;

        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<FamilyHistoryResponse>>() {
            @Override
            protected void onSuccess(List<FamilyHistoryResponse> response) {
                // Each callback checks mView first; if it is null when the response arrives, the
                // result is dropped and hideLoading is not called either.
                if (null != mView) {
                    mView.hideLoading();
                    mView.onGetHistoryList(response);
                }
            }

            @Override
            protected void onFailure(int responseCode, String msg) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });
    }
}
