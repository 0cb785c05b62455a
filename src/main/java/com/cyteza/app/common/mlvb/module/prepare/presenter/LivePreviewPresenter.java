/*
 * Runs the live-preview screen's two requests through HttpManager: loading the preview details and
 * starting the live. Each call shows the view's loading indicator first and hides it first in both
 * callbacks, so the indicator clears whether the request succeeds or fails. On failure the server
 * message is toasted before the matching fail callback runs. On success the response goes straight
 * to the view.
 */
package com.cyteza.app.common.mlvb.module.prepare.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayStartPatchRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayStartResponse;
import com.cyteza.app.common.mlvb.module.prepare.contract.LivePreviewContract;
import com.cyteza.app.common.net.HttpManager;

public class LivePreviewPresenter extends BasePresenterImpl<LivePreviewContract.View> implements LivePreviewContract.Presenter {
    @Override
    public void getPreviewPlayData(LiveInfoGetRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LiveInfoResponse>() {
            @Override
            protected void onSuccess(LiveInfoResponse liveInfoResponse) {
                mView.hideLoading();
                mView.getPreviewDataSuccess(liveInfoResponse);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
                mView.getPreviewPlayDataFail();
            }
        });
    }

    @Override
    public void startLiveData(LivePlayStartPatchRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LivePlayStartResponse>() {
            @Override
            protected void onSuccess(LivePlayStartResponse livePlayStartResponse) {
                mView.hideLoading();
                // LivePreviewActivity ignores this response and opens the push page from the
                // preview data it stored earlier.
                mView.startLiveSuccess(livePlayStartResponse);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
                mView.startLiveFail();
            }
        });
    }
}
