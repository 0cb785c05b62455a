/*
 * Presenter for the live push/play screen: each public method sends one request through
 * HttpManager.asyncRequest and, from the result callback, forwards the parsed data or the failure
 * to the view held in mView. Every call returns at once, and the view is updated later from
 * onSuccess or onFailure. On failure every method shows the server message as a toast. Only some
 * of them also call a dedicated fail method on the view or manage the loading indicator.
 */
package com.cyteza.app.common.mlvb.module.pushplay.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LiveMicroHandlePostRequest;
import com.cyteza.app.common.mlvb.entity.request.LiveMicroListGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayGiftGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayLookNumGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveMicroListResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayGiftResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayLookNumResponse;
import com.cyteza.app.common.mlvb.module.pushplay.contract.LivePushPlayContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;

public class LivePushPlayPresenter  extends BasePresenterImpl<LivePushPlayContract.View> implements LivePushPlayContract.Presenter {

    /**
     * The response object goes to the view unchanged. On failure the toast comes first, then
     * getPlayLookNumFail with no arguments, so the error code is dropped and the message reaches
     * only the toast.
     */
    public void getPlayLookNum(LivePlayLookNumGetRequest request){

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LivePlayLookNumResponse>() {
            @Override
            protected void onSuccess(LivePlayLookNumResponse data) {
                mView.getPlayLookNumSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
                mView.getPlayLookNumFail();
            }
        });
    }

    /**
     * The response body is a whole list, which is handed to the view as is. Failure reports
     * through the toast and getPlayGiftFail, and the error code is not passed on.
     */
    public void getPlayGift(LivePlayGiftGetRequest request){

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<LivePlayGiftResponse>>() {
            @Override
            protected void onSuccess(ArrayList<LivePlayGiftResponse> data) {
                mView.getPlayGiftSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
                mView.getPlayGiftFail();
            }
        });
    }

    /**
     * This is the only method here that calls showLoading itself. Both callbacks call hideLoading
     * before anything else, so the indicator is cleared whichever way the request ends.
     */
    public void getInfoPlayData(LiveInfoGetRequest request){
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LiveInfoResponse>() {
            @Override
            protected void onSuccess(LiveInfoResponse data) {
                mView.hideLoading();
                mView.getInfoDataSuccess(data);
            }
            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
                mView.getInfoPlayDataFail();
            }
        });
    }

    /**
     * The request is built from the live id alone. Both outcomes call hideLoading although this
     * method never calls showLoading, so it only clears an indicator shown elsewhere. Failure has
     * no dedicated view method, only the toast.
     */
    public void getMicroList(String liveId){

        LiveMicroListGetRequest request = new LiveMicroListGetRequest();
        request.liveId = liveId;

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<LiveMicroListResponse>>() {

            @Override
            protected void onSuccess(ArrayList<LiveMicroListResponse> data) {
                mView.hideLoading();
                mView.onGetMicroList(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }
        });
    }

    /**
     * status is copied into the request and also captured by the callback. onHandleMicro receives
     * that same argument rather than anything from the response, so the view learns which decision
     * the server accepted.
     */
    public void handleMicro(String id, String uid, int status){

        LiveMicroHandlePostRequest request = new LiveMicroHandlePostRequest();
        request.id = id;
        request.uid = uid;

        request.status = status;

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {

            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.onHandleMicro(status);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }
        });
    }

}
