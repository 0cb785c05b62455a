/*
 * Loads system messages page by page for the view. getFirstSystemMessage always asks for page 1 as
 * a refresh. getNextPageSystemMessage works out the following page from the pagination saved from
 * the last response, or stops when no pages are left. Each response's meta replaces that
 * pagination, and the success handler uses it to tell the view whether more pages remain.
 */
package com.cyteza.app.common.im.modules.systemmessage.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.im.entity.request.SystemMessageGetRequest;
import com.cyteza.app.common.im.entity.response.SystemMessageGetResponse;
import com.cyteza.app.common.im.modules.systemmessage.contract.SystemMessageContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;

import java.util.ArrayList;

public class SystemMessagePresenter extends BasePresenterImpl<SystemMessageContract.View> implements SystemMessageContract.Presenter {
    /**
     * Null until a response's meta has been parsed; after that it holds the latest page's current
     * and total page counts.
     */
    ResponsePagination pagination;

    @Override
    public void getFirstSystemMessage(boolean isShowLoading) {
        getSystemMsg(1, true, isShowLoading);
    }

    @Override
    public void getNextPageSystemMessage(boolean isShowLoading) {
        // With no pagination yet, paging falls back to page 1.
        int nextPage = 1;
        if (pagination != null) {
            // For example, current 3 of total 3 reports no further data and sends no request.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            //开始获取下一页的数据
            nextPage = pagination.currentPage + 1;
        }
        getSystemMsg(nextPage, false, isShowLoading);
    }

    public void getSystemMsg(int page, boolean refresh, boolean isShowLoading) {
        SystemMessageGetRequest request = new SystemMessageGetRequest();
        request.page = page;
        if (isShowLoading)
            mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<SystemMessageGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<SystemMessageGetResponse> data) {
                mView.hideLoading();
                // Reads pagination, which onParseMeta sets, so the meta must be parsed before
                // success is delivered; current 1 of total 4 reports that more pages exist.
                mView.getRecordSuccess(data, refresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                // Every response replaces the saved pagination, so a refresh resets paging to its
                // page 1 meta.
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String failureMsg) {
                // Failure leaves pagination as it was, so a retry of the next page asks for the
                // same page again.
                mView.hideLoading();
            }
        });
    }
}
