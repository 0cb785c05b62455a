/*
 * Pages through the join applications of one doctor studio and sends decisions on them.
 * getFirstApplyList and getNextPageApplyList both go through getApplyList, whose callback stores
 * the server's paging metadata in the pagination field. getNextPageApplyList reads that field to
 * choose the next page, or to tell the view there is none. agreeOrRefuseApply acts on one
 * application and batchActionApply also sends the studio id. Both only report success or show the
 * error message.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.ApplyListGetRequest;
import com.cyteza.app.modules.entity.request.BatchActionApplyPutRequest;
import com.cyteza.app.modules.entity.request.studio.StudioAgreeOrRefuseApplyPutRequest;
import com.cyteza.app.modules.entity.response.ApplyListGetResponse;
import com.cyteza.app.modules.workhome.contract.ApplyListContract;

import java.util.ArrayList;

public class ApplyListPresenter extends BasePresenterImpl<ApplyListContract.View> implements ApplyListContract.Presenter {
    /**
     * Paging state taken from the last response's meta. It is null until a list response has been
     * parsed, and each later list response overwrites it.
     */
    ResponsePagination pagination;

    @Override
    public void getFirstApplyList(String doctorStudioId) {
        getApplyList(doctorStudioId, 1, true);
    }

    @Override
    public void getNextPageApplyList(String doctorStudioId) {
        // With no stored paging yet, the call falls through to load page 1 as a refresh.
        if (pagination != null) {
            // Example: currentPage 3 of totalPages 3 stops here with refreshComplete(false,
            // false). currentPage 2 of 3 goes on to request page 3.
            if (pagination.currentPage >= pagination.totalPages) {
                // 没有下一页了
                mView.refreshComplete(false, false);
                return;
            }
            int currentPage = pagination.currentPage;
            getApplyList(doctorStudioId, currentPage + 1, false);
            return;
        }
        getFirstApplyList(doctorStudioId);
    }


    @Override
    public void agreeOrRefuseApply(int op, int isProfit, String id) {
        StudioAgreeOrRefuseApplyPutRequest request = new StudioAgreeOrRefuseApplyPutRequest();
        request.id = id;
        request.op = op;
        request.is_profit = isProfit;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (mView == null) return;
                mView.saveOrRefuseSuccess();
            }
            @Override
            protected void onFailure(int code, String message) {
                if (mView == null) return;
                mView.showToast(message);
            }
        });
    }

    @Override
    public void batchActionApply(int op, int isProfit, String id, String workHomeId) {
        BatchActionApplyPutRequest request = new BatchActionApplyPutRequest();
        request.id = id;
        request.op = op;
        // Unlike the single-application request, the batch request also carries the studio id.
        request.doctor_studio_id = workHomeId;
        request.is_profit = isProfit;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (mView == null) return;
                mView.batchActionSuccess();
            }
            @Override
            protected void onFailure(int code, String message) {
                if (mView == null) return;
                mView.showToast(message);
            }
        });

    }


    /**
     * Requests one page. isRefresh is handed back to the view with the result or the failure, so
     * it can tell a first-page load from a next-page load.
     */
    private void getApplyList(String doctorStudioId, int page, boolean isRefresh) {
        ApplyListGetRequest request = new ApplyListGetRequest();
        request.doctorStudioId = doctorStudioId;
        request.page = page;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<ApplyListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<ApplyListGetResponse> data) {
                hideLoading();
                if (mView == null) return;
                // The has-more flag compares currentPage with totalPages in the stored pagination.
                // For example, page 1 of 4 gives true and page 4 of 4 gives false.
                mView.getApplyListSuccess(data, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                // Replaces the stored paging with this response's meta, so the next
                // getNextPageApplyList call continues from the page just loaded.
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
                if (mView == null) return;
                // Ends the view's refresh state with isRefresh and true, unlike the false, false
                // used when no next page exists.
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
