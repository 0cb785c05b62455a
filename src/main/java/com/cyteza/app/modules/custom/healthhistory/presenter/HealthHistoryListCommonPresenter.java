/*
 * Pages through a list endpoint for the list view. Each response's meta block is parsed into
 * pagination, which decides whether another page exists and sets the next page number. A refresh
 * starts at page 1, while load-more continues from the stored current page. Once the last page is
 * reached, load-more stops without sending a request.
 */
package com.cyteza.app.modules.custom.healthhistory.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.custom.healthhistory.adapter.HealthHistoryListCommonAdapter;
import com.cyteza.app.modules.custom.healthhistory.contract.HealthHistoryListCommonContract;

import java.util.ArrayList;

public class HealthHistoryListCommonPresenter extends BasePresenterImpl<HealthHistoryListCommonContract.View> implements HealthHistoryListCommonContract.Presenter {
    /**
     * Null until the first response's metadata is parsed; after that it holds the most recent
     * currentPage and totalPages.
     */
    ResponsePagination pagination;

    @Override
    public void getNextPageDatas(RequestData data) {
        int nextPage;
        if (pagination != null) {
            // For example, currentPage 3 of totalPages 3 ends the load-more with no more data and
            // sends nothing, while currentPage 2 of 3 gives nextPage 3.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            } else {
                nextPage = pagination.currentPage + 1;
            }
        } else {
            // With no metadata yet, load-more behaves like starting at page 1.
            nextPage = 1;
        }
        getDatas(data, nextPage, false);
    }

    @Override
    public void getFirstPageDatas(RequestData data) {
        getDatas(data, 1, true);
    }

    @Override
    public int getNextPage() {
        return pagination != null ? pagination.currentPage + 1 : 1;
    }

    private void getDatas(RequestData data, int page, boolean isRefresh) {
        HttpManager.asyncRequest(data, new HttpManager.ResultCallback<ArrayList<HealthHistoryListCommonAdapter.Item>>() {
            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onSuccess(ArrayList<HealthHistoryListCommonAdapter.Item> data) {
                // hasMore uses the pagination set by onParseMeta. For example, page 2 of 5 gives
                // true and page 5 of 5 gives false.
                mView.getDatasSuccess(data, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
                // Reporting hasMore as true keeps load-more available, so the user can retry after
                // a failure.
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
