/*
 * Pages through the studio's trade or distribution records, chosen by the public type field. The
 * first-page call always asks for page 1 as a refresh. The next-page call works out the following
 * page from the pagination meta of the last response and returns early without a request when no
 * pages remain. Lists and a has-more flag go to the view.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.studio.StudioRecordListGetRequest;
import com.cyteza.app.modules.entity.response.studio.StudioTradeRecordListGetResponse;
import com.cyteza.app.modules.workhome.contract.StudiotTradeRecordListContract;

import java.util.ArrayList;

public class StudioTradeRecordListPresenter extends BasePresenterImpl<StudiotTradeRecordListContract.View> implements StudiotTradeRecordListContract.Presenter{
    /**
     * Replaced from each response's meta. It is null before any response, which makes the
     * next-page call request page 1.
     */
    ResponsePagination pagination;
    /**
     * The record type the request lists: 1 trades, 2 distributions.
     */
    public int type = 1;

    @Override
    public void getFirstList() {
        getList(1, true);
    }

    @Override
    public void getNextPageList() {
        int tabPage = 1;
        if (pagination != null) {
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            tabPage = pagination.currentPage + 1;
        }
        getList(tabPage, false);
    }

    private void getList(int page, boolean isRefresh) {
        // type is read when the request is built, so changing it only affects later requests.
        // pagination is not reset with it, so a change of type needs getFirstList before paging
        // onward.
        StudioRecordListGetRequest getRequest = new StudioRecordListGetRequest(type);
        getRequest.page = page;
        showLoading();
        HttpManager.asyncRequest(getRequest, new HttpManager.ResultCallback<ArrayList<StudioTradeRecordListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<StudioTradeRecordListGetResponse> list) {
                hideLoading();
                // Example: meta with currentPage 1 and totalPages 4 gives has-more true.
                // currentPage 4 of 4 gives false, and the next getNextPageList then ends loading
                // without a request.
                mView.getListSuccess(list, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
