/*
 * Runs the prepare-to-broadcast screen's network work through HttpManager, wrapping each call in
 * the view's loading indicator. sendPreparePlayData posts the form, then reports success, or
 * toasts the server message and reports failure. Uploading an image takes two steps: getQiNiuToken
 * fetches an upload token, then getQiNiuResponse uploads the single local file with it and passes
 * the first returned URL to uploadImgSuccess. The indicator that getQiNiuToken shows stays up
 * across both steps. It is hidden by the token failure or by the upload's success or error
 * callback.
 */
package com.cyteza.app.common.mlvb.module.prepare.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.mlvb.entity.request.LivePreparePlayPostRequest;
import com.cyteza.app.common.mlvb.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LivePreparePlayResponse;
import com.cyteza.app.common.mlvb.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.common.mlvb.module.prepare.contract.LivePreparePlayContract;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.cyteza.app.common.net.HttpManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class LivePreparePlayPresenter extends BasePresenterImpl<LivePreparePlayContract.View> implements LivePreparePlayContract.Presenter {
    @Override
    public void sendPreparePlayData(LivePreparePlayPostRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LivePreparePlayResponse>() {
            @Override
            protected void onSuccess(LivePreparePlayResponse livePreparePlayResponse) {
                mView.hideLoading();
                mView.sendPreparePlayDataSuccess(livePreparePlayResponse);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
                mView.sendPreparePlayDataFail();
            }
        });
    }

    /**
     * Not declared in the contract's Presenter interface, so a caller needs the concrete
     * LivePreparePlayPresenter type to reach it.
     */
    public void getQiNiuToken(final String imgPath) {
        UploadsQiniuTokenGetRequest request = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse uploadsQiniuTokenGetResponse) {
                // Loading is not hidden here; the upload callbacks below hide it when the second
                // step ends.
                getQiNiuResponse(imgPath, uploadsQiniuTokenGetResponse);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }

    private void getQiNiuResponse(String imgPath, UploadsQiniuTokenGetResponse uploadsQiniuTokenGetResponse) {
        //上传七牛云
        List<LocalMedia> list = new ArrayList<>();
        // QiNiuUtil.uploadFile takes a list, so the one path is wrapped in a one-element
        // LocalMedia list.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imgPath);
        list.add(localMedia);
        QiNiuUtil.uploadFile(list, uploadsQiniuTokenGetResponse.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> list) {
                Logger.i("-------------- " + list.toString());
                mView.hideLoading();
                // Only the first returned URL reaches the view, matching the single file placed in
                // the list.
                mView.uploadImgSuccess(list.get(0));
            }

            @Override
            public void onError(String error) {
                mView.showToast("上传头像失败，请重新上传");
                mView.hideLoading();
            }
        });
    }
}
