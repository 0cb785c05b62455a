/*
 * Loads walk step records page by page for a user. Both public loaders go through getWalkSteps,
 * which stores the pagination parsed from the response meta. getNextPageWalkSteps uses that stored
 * pagination to pick the next page, or to stop.
 */
package com.cyteza.app.modules.custom.healtharchive.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.custom.healtharchive.contract.WalkStepsContract;
import com.cyteza.app.modules.entity.request.WalkStepsGetRequest;
import com.cyteza.app.modules.entity.response.WalkStepsGetResponse;

import java.util.ArrayList;

public class WalkStepsPresenter extends BasePresenterImpl<WalkStepsContract.View> implements WalkStepsContract.Presenter {

    /**
     * Paging state from the latest response meta. It is null until one has been parsed and is
     * replaced by each response.
     */
    ResponsePagination pagination;

    @Override
    public void getNextPageWalkSteps(String uid) {

        // With no pagination yet, page 1 is requested. Otherwise currentPage 4 of 6 gives page 5,
        // and 6 of 6 ends the refresh with no error.
        int next = 1;
        if (pagination != null) {
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            next = pagination.currentPage + 1;
        }
        getWalkSteps(next, uid, false);
    }

    @Override
    public void getFirstWalkSteps(String uid) {
        getWalkSteps(1, uid, true);
    }

    private void getWalkSteps(int page, String uid,  final boolean isFirstPage) {
        WalkStepsGetRequest params = new WalkStepsGetRequest();
        params.id = uid;
        params.page = page;

        HttpManager.asyncRequest(params, new HttpManager.ResultCallback<ArrayList<WalkStepsGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<WalkStepsGetResponse> responses) {
                // canLoadMore is true while the parsed currentPage is below totalPages, so 5 of 6
                // is true and 6 of 6 is false.
                mView.getWalkStepsSuccess(responses, isFirstPage, pagination.currentPage < pagination.totalPages);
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
}
