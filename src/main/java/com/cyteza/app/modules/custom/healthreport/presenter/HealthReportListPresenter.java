/*
 * Loads health reports page by page for one id and hands them to the list view. The first-page
 * call always requests page 1 as a refresh. The next-page call works out its page from the
 * pagination parsed from the last response's meta, and makes no request once the last page has
 * been reached.
 */
package com.cyteza.app.modules.custom.healthreport.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.custom.healthreport.contract.HealthReportListContract;
import com.cyteza.app.modules.entity.request.HealthReportsGetRequest;
import com.cyteza.app.modules.entity.response.HealthReportsGetResponse;

import java.util.ArrayList;

public class HealthReportListPresenter extends BasePresenterImpl<HealthReportListContract.View> implements HealthReportListContract.Presenter {
    /**
     * Holds the pagination from the most recent response meta; while it is null, the next-page
     * call requests page 1.
     */
    ResponsePagination pagination;

    public void getNextPageDatas(String id) {
        int page = 1;
        if (pagination != null) {
            // Example: at currentPage 5 of totalPages 5, load-more ends with no more data and
            // nothing is sent; at currentPage 2 of 5, page 3 is requested.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            page = pagination.currentPage + 1;
        }
        getDatas(page, id, false);
    }

    public void getFirstPageDatas(String id) {
        getDatas(1, id, true);
    }

    private void getDatas(int page, String id, boolean isRefresh) {
        HealthReportsGetRequest request = new HealthReportsGetRequest();
        request.id = id;
        request.page = page;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<HealthReportsGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<HealthReportsGetResponse> data) {
                // haveMore is computed from the pagination that onParseMeta stored for this
                // response.
                mView.getDataSuccess(data, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
