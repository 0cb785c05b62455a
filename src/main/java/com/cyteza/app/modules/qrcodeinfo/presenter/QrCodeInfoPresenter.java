/*
 * Loads share details for a share id and passes them to the view, or shows the server message on
 * failure. It also chains an upload. getQiNiuToken first requests an upload token, then
 * getQiNiuResponse uploads the file at the given path with that token and stores the returned key
 * under the "qrcode" preference.
 */
package com.cyteza.app.modules.qrcodeinfo.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.entity.request.ShareQrCodeGetRequest;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.response.ShareGetResponse;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.qrcodeinfo.contract.QrCodeInfoContract;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class QrCodeInfoPresenter extends BasePresenterImpl<QrCodeInfoContract.View> implements QrCodeInfoContract.Presenter {

    @Override
    public void getShareData(String shareId) {
        // Only the id is set on the request, and no loading indicator is shown for this call.
        ShareQrCodeGetRequest userGetRequest = new ShareQrCodeGetRequest();
        userGetRequest.id = shareId;

        HttpManager.asyncRequest(userGetRequest, new HttpManager.ResultCallback<ShareGetResponse>() {
            @Override
            protected void onSuccess(ShareGetResponse orderListResponses) {
                mView.getShareDataSuccess(orderListResponses);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.showToast(msg);
            }
        });
    }

    /**
     * First step of the upload: the token request must succeed before getQiNiuResponse runs, and a
     * failure shows the message and hides the loading indicator.
     */
    private void getQiNiuToken(String url) {
        UploadsQiniuTokenGetRequest uploadsQiniuTokenGetRequest = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(uploadsQiniuTokenGetRequest, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse uploadsQiniuTokenGetResponse) {
                getQiNiuResponse(url, uploadsQiniuTokenGetResponse);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }

    private void getQiNiuResponse(String url, UploadsQiniuTokenGetResponse uploadsQiniuTokenGetResponse) {
        // The uploader takes a list, so the single path is wrapped in a one-element list of media
        // entries.
        List<LocalMedia> selectImgList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        selectImgList.add(localMedia);
        QiNiuUtil.uploadFile(selectImgList, uploadsQiniuTokenGetResponse.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> keyList) {
                // One file was sent, so the first returned key is the one stored.
                Preferences.saveValue("qrcode", keyList.get(0));
            }

            @Override
            public void onError(String msg) {
                // An upload error reports the message and hides the indicator started in
                // getQiNiuToken.
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }
}
