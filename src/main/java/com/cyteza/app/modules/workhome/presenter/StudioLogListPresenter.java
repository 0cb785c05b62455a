/*
 * Pages through the studio's log list. getFirstLogList always asks for page 1 as a refresh, while
 * getNextPageLogList works out the next page from the pagination meta kept from the last response
 * and stops locally once the last page is reached. Each response replaces that shared pagination
 * before the list and a has-more flag go to the view.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.studio.StudioLogGetRequest;
import com.cyteza.app.modules.entity.response.studio.StudioLogGetResponse;
import com.cyteza.app.modules.workhome.contract.StudioLogListContract;

import java.util.ArrayList;

public class StudioLogListPresenter extends BasePresenterImpl<StudioLogListContract.View> implements StudioLogListContract.Presenter {
    /**
     * Page state from the most recent response's meta. It is null until a response with meta has
     * arrived, and in that case the next-page call falls back to page 1.
     */
    ResponsePagination pagination;

    @Override
    public void getFirstLogList() {
        getLogList(1, true);
    }

    @Override
    public void getNextPageLogList() {
        int tabPage = 1;
        if (pagination != null) {
            // Example: with currentPage 3 and totalPages 3, no request is made and the view is
            // told loading has finished with nothing more to fetch. With currentPage 2, the
            // request asks for page 3.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            tabPage = pagination.currentPage + 1;
        }
        getLogList(tabPage, false);
    }

    private void getLogList(int page, boolean isRefresh) {
        StudioLogGetRequest getRequest = new StudioLogGetRequest();
        getRequest.page = page;
        showLoading();
        HttpManager.asyncRequest(getRequest, new HttpManager.ResultCallback<ArrayList<StudioLogGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<StudioLogGetResponse> list) {
                hideLoading();
                // The has-more flag reads pagination as just replaced by onParseMeta for this
                // response.
                mView.getLogListSuccess(list, isRefresh, pagination.currentPage < pagination.totalPages);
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
                // A failure still ends the refresh or load-more state, passing isRefresh so the
                // view knows which one to stop.
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
