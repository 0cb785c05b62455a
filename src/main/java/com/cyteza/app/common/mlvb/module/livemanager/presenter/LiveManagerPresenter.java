/*
 * Wraps the asynchronous list and delete requests and relays their results to the attached view.
 * Each request shows loading first and hides it again on success or failure. For list requests,
 * the response meta is parsed into pagination before the data callback uses it. A failure shows
 * the server message as a toast before the view's fail callback runs.
 */
package com.cyteza.app.common.mlvb.module.livemanager.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerDeleteRequest;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveManagerDeleteResponse;
import com.cyteza.app.common.mlvb.module.livemanager.contract.LiveManagerContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;

import java.util.ArrayList;

public class LiveManagerPresenter extends BasePresenterImpl<LiveManagerContract.View> implements LiveManagerContract.Presenter {

    /**
     * Shared across list requests and overwritten by each response's meta, so it only describes
     * the most recent response that carried meta.
     */
    ResponsePagination pagination;

    @Override
    public void getManagerPlayData(LiveManagerGetRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<LiveInfoResponse>>() {
            @Override
            protected void onSuccess(ArrayList<LiveInfoResponse> data) {
                mView.hideLoading();
                // This relies on onParseMeta having run for this response first. For example,
                // currentPage 2 of totalPages 3 gives hasNext true, and page 3 of 3 gives false.
                mView.getManagerDataSuccess(data, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                mView.hideLoading();
                mView.showToast(errorMsg);
                mView.getManagerPlayDataFail();
            }
        });
    }

    @Override
    public void delManagerPlayData(LiveManagerDeleteRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LiveManagerDeleteResponse>() {
            @Override
            protected void onSuccess(LiveManagerDeleteResponse data) {
                mView.hideLoading();
                mView.delManagerPlayData(data);
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                mView.hideLoading();
                mView.showToast(errorMsg);
                mView.delManagerPlayDataFail();
            }
        });
    }
}
