/*
 * Runs a keyword search for live entries through HttpManager and passes the result list to the
 * bound view. A loading indicator is shown before each request and hidden in both the success and
 * the failure callback. A failure shows up only as a toast with the server's message.
 */
package com.cyteza.app.modules.live.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.live.LiveSearchListPostRequest;
import com.cyteza.app.modules.entity.response.live.LiveResponse;
import com.cyteza.app.modules.live.contract.LiveSearchContract;

import java.util.ArrayList;

public class LiveSearchListPresenter extends BasePresenterImpl<LiveSearchContract.View> implements LiveSearchContract.Presenter {

    /**
     * Replaced with the paging info parsed from the response meta on each search, so only the
     * latest search's paging is kept.
     */
    ResponsePagination pagination;

    @Override
    public void getLiveList(String keyWord) {
        LiveSearchListPostRequest req = new LiveSearchListPostRequest();
        req.keyword = keyWord;
        showLoading();
        HttpManager.asyncRequest(req, new HttpManager.ResultCallback<ArrayList<LiveResponse>>() {
            @Override
            protected void onSuccess(ArrayList<LiveResponse> response) {
                hideLoading();
                mView.onGetLiveList(response);
            }

            @Override
            public void onParseMeta(String metaJson) {
                // The base meta handling runs first, then paging is read from the same meta JSON.
                super.onParseMeta(metaJson);
                pagination = ResponsePagination.fromMetaJson(metaJson);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

}
