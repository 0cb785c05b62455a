/*
 * Loads blood pressure readings page by page for a user and posts new readings. Both public
 * loaders go through getBloodPressures, which sends a page number and stores the pagination parsed
 * from the response meta. getNextPageBloodPressures reads that stored pagination to choose the
 * next page, or to stop.
 */
package com.cyteza.app.modules.custom.healtharchive.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.custom.healtharchive.contract.BloodPressuresContract;
import com.cyteza.app.modules.entity.request.BloodPressuresGetRequest;
import com.cyteza.app.modules.entity.request.BloodPressuresPostRequest;
import com.cyteza.app.modules.entity.response.BloodPressuresGetResponse;
import com.cyteza.app.modules.entity.response.BloodPressuresPostResponse;

import java.util.ArrayList;

public class BloodPressuresPresenter extends BasePresenterImpl<BloodPressuresContract.View> implements BloodPressuresContract.Presenter {
    /**
     * Paging state from the latest parsed response meta. It stays null until the first meta
     * arrives, and every later response overwrites it, whether it came from a first-page or a
     * next-page load.
     */
    ResponsePagination pagination;

    @Override
    public void getNextPageBloodPressures(String uid) {

        // With no stored pagination the next page is 1. Otherwise, currentPage 2 of 5 gives page
        // 3, while currentPage 5 of 5 ends the refresh without an error and sends nothing.
        int next = 1;
        if (pagination != null) {
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            next = pagination.currentPage + 1;
        }
        getBloodPressures(next, uid, false);
    }

    @Override
    public void getFirstBloodPressures(String uid) {
        getBloodPressures(1, uid, true);
    }

    private void getBloodPressures(int page, String uid, final boolean isFirstPage) {
        BloodPressuresGetRequest params = new BloodPressuresGetRequest();
        params.id = uid;
        params.page = page;

        HttpManager.asyncRequest(params, new HttpManager.ResultCallback<ArrayList<BloodPressuresGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<BloodPressuresGetResponse> responses) {
                // canLoadMore is computed from the pagination field that onParseMeta fills from
                // the response meta. Page 3 of 5 gives true, and 5 of 5 gives false.
                mView.getBloodPressuresSuccess(responses, isFirstPage, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                // The first-page flag is passed back so the view knows which kind of load ended in
                // error.
                mView.refreshComplete(isFirstPage, true);
            }
        });
    }

    @Override
    public void saveBloodPressures(String quantity) {
        BloodPressuresPostRequest request = new BloodPressuresPostRequest();
        request.quantity = quantity;
        // Both callbacks hide the loading indicator that is shown here before the request.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<BloodPressuresPostResponse>() {
            @Override
            protected void onSuccess(BloodPressuresPostResponse bloodPressuresPostResponse) {
                mView.hideLoading();
                mView.saveBloodPressuresSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }
}
