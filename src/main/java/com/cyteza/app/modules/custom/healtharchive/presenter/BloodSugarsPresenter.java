/*
 * Loads blood sugar readings page by page for a user and posts new readings. Both public loaders
 * go through getBloodSugars, which stores the pagination parsed from each response meta.
 * getNextPageBloodSugars reads that pagination to choose the next page, or to stop.
 */
package com.cyteza.app.modules.custom.healtharchive.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.custom.healtharchive.contract.BloodSugarsContract;
import com.cyteza.app.modules.entity.request.BloodSugarsGetRequest;
import com.cyteza.app.modules.entity.request.BloodSugarsPostRequest;
import com.cyteza.app.modules.entity.response.BloodSugarsGetResponse;
import com.cyteza.app.modules.entity.response.BloodSugarsPostResponse;

import java.util.ArrayList;

public class BloodSugarsPresenter extends BasePresenterImpl<BloodSugarsContract.View> implements BloodSugarsContract.Presenter {

    /**
     * Paging state from the latest parsed response meta. It is null before any meta arrives and is
     * replaced by each later response.
     */
    ResponsePagination pagination;

    @Override
    public void getNextPageBloodSugars(String uid) {
        // With no stored pagination the next page is 1, but isFirstPage is still false. For
        // example, currentPage 1 of 3 gives page 2, while 3 of 3 ends the refresh with no error
        // and no request.
        int next = 1;
        if (pagination != null) {
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            next = pagination.currentPage + 1;
        }
        getBloodSugars(next, uid, false);
    }

    @Override
    public void getFirstBloodSugars(String uid) {
        getBloodSugars(1, uid, true);
    }

    private void getBloodSugars(int page, String uid, final boolean isFirstPage) {
        BloodSugarsGetRequest params = new BloodSugarsGetRequest();
        params.id = uid;
        params.page = page;
        HttpManager.asyncRequest(params, new HttpManager.ResultCallback<ArrayList<BloodSugarsGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<BloodSugarsGetResponse> responses) {
                // canLoadMore comes from the pagination field that onParseMeta sets: 2 of 3 gives
                // true, and 3 of 3 gives false.
                mView.getBloodSugarsSuccess(responses, isFirstPage, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.refreshComplete(isFirstPage, true);
            }
        });
    }

    /**
     * saveBloodSugars is public but is not declared in BloodSugarsContract.Presenter, so callers
     * need the concrete presenter type to reach it.
     */
    public void saveBloodSugars(String quantity) {
        BloodSugarsPostRequest request = new BloodSugarsPostRequest();
        request.quantity = quantity;
        // The loading indicator shown here is hidden in both the success and the failure callback.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<BloodSugarsPostResponse>() {
            @Override
            protected void onSuccess(BloodSugarsPostResponse bloodPressuresPostResponse) {
                mView.hideLoading();
                mView.saveBloodSugarsSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }
}
