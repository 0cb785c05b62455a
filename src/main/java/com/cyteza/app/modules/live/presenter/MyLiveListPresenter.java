/*
 * Loads and deletes the current user's live entries through HttpManager and reports the results to
 * the manage view. Each call shows a loading indicator, hides it on success or failure, and on
 * failure shows the server's message as a toast. The list request always asks for page 1. A delete
 * reports back the id it was given, not anything from the response.
 */
package com.cyteza.app.modules.live.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.live.MyLiveDeleteRequest;
import com.cyteza.app.modules.entity.request.live.MyLiveListGetRequest;
import com.cyteza.app.modules.entity.response.live.LiveResponse;
import com.cyteza.app.modules.live.contract.LiveManageContract;

import java.util.ArrayList;

public class MyLiveListPresenter extends BasePresenterImpl<LiveManageContract.View> implements LiveManageContract.Presenter {

    ResponsePagination pagination;

    @Override
    public void getLiveList() {
        MyLiveListGetRequest req = new MyLiveListGetRequest();
        // Only the first page is requested; nothing here asks for later pages.
        req.page = 1;
        showLoading();
        HttpManager.asyncRequest(req, new HttpManager.ResultCallback<ArrayList<LiveResponse>>() {
            @Override
            protected void onSuccess(ArrayList<LiveResponse> response) {
                hideLoading();
                mView.onGetLiveList(response);
            }

            @Override
            public void onParseMeta(String metaJson) {
                super.onParseMeta(metaJson);
                // After every list fetch, the paging info from the meta JSON replaces any earlier
                // value.
                pagination = ResponsePagination.fromMetaJson(metaJson);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void del(int liveId) {
        MyLiveDeleteRequest req = new MyLiveDeleteRequest();
        req.liveId = liveId;
        showLoading();
        HttpManager.asyncRequest(req, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                hideLoading();
                // The response body is ignored; the view gets back the liveId that was passed to
                // del.
                mView.onDelSuccess(liveId);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

}
