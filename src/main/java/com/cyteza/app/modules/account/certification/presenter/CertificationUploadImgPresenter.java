/*
 * Submits a certification request, first uploading any picture field that holds a local path.
 * doctorCertification checks both picture fields. If either needs upload, it fetches an upload
 * token, uploads those files through QiNiuUtil, writes the returned values back into the same
 * request and then posts it. Otherwise it posts at once. A status of 2 sends the post through
 * updateStudioInfo and any other status through uploadStudioInfo. Each chain ends by hiding
 * loading and then either notifying the view of success or showing a toast.
 */
package com.cyteza.app.modules.account.certification.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.certification.contract.CertificationUploadImgContract;
import com.cyteza.app.modules.entity.request.CertificationPostRequest;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CertificationUploadImgPresenter extends BasePresenterImpl<CertificationUploadImgContract.View> implements CertificationUploadImgContract.Presenter {

    @Override
    public void doctorCertification(final CertificationPostRequest request) {
        if ((request.doctor_certificate != null && !request.doctor_certificate.startsWith("http")) || (request.doctor_titles != null && !request.doctor_titles.startsWith("http"))) {//需要上传图片
            getQiNiuToken(request);
        } else {
            if (request.status == 2) {
                updateStudioInfo(request);
            } else {
                uploadStudioInfo(request);
            }
        }
    }

    /**
     * Loading is shown before the token request and is hidden by whichever later callback ends the
     * chain; a token failure ends it here with the server message.
     */
    private void getQiNiuToken(final CertificationPostRequest request) {
        UploadsQiniuTokenGetRequest getRequest = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(getRequest, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse response) {
                getQiNiuResponse(request, response);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }

    /**
     * Builds the upload list in a fixed order, certificate first and then titles, so that the
     * result indices can be mapped back in that same order.
     */
    private void getQiNiuResponse(final CertificationPostRequest request, UploadsQiniuTokenGetResponse response) {
        List<LocalMedia> list = new ArrayList<>();
        if (request.doctor_certificate != null && !request.doctor_certificate.startsWith("http")) {//进行上传图片
            LocalMedia media = new LocalMedia();
            media.setPath(request.doctor_certificate);
            list.add(media);
        }
        if (request.doctor_titles != null && !request.doctor_titles.startsWith("http")) {//进行上传图片
            LocalMedia media = new LocalMedia();
            media.setPath(request.doctor_titles);
            list.add(media);
        }
        QiNiuUtil.uploadFile(list, response.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> responseList) {
                // postRequest refers to the same object as request, so each pair of assignments
                // below sets a single field once.
                final CertificationPostRequest postRequest = request;
                // The results are mapped by count. One result goes to the certificate if that
                // field was local, and otherwise to the titles. Two results mean both fields were
                // local, so index 0 is the certificate and index 1 is the titles. Any other count
                // leaves both fields unchanged.
                switch (responseList.size()) {
                    case 1:
                        if (request.doctor_certificate != null && !request.doctor_certificate.startsWith("http")) {
                            postRequest.doctor_certificate = responseList.get(0);
                            request.doctor_certificate = responseList.get(0);
                        } else if (request.doctor_titles != null && !request.doctor_titles.startsWith("http")) {
                            postRequest.doctor_titles = responseList.get(0);
                            request.doctor_titles = responseList.get(0);
                        }
                        break;
                    case 2:
                        if (request.doctor_titles != null && !request.doctor_titles.startsWith("http")) {
                            postRequest.doctor_certificate = responseList.get(0);
                            request.doctor_certificate = responseList.get(0);
                            postRequest.doctor_titles = responseList.get(1);
                            request.doctor_titles = responseList.get(1);
                        }
                        break;
                }
                // Repeats the status check from doctorCertification, now on the request that holds
                // the uploaded values.
                if (request.status == 2) {
                    updateStudioInfo(request);
                } else {
                    uploadStudioInfo(postRequest);
                }
            }

            @Override
            public void onError(String msg) {
                mView.showToast("上传图片失败，请重新上传");
                mView.hideLoading();
            }
        });
    }

    /**
     * Posts the request object itself as the HTTP call. Success hides loading and notifies the
     * view; failure hides loading and toasts the server message.
     */
    private void uploadStudioInfo(CertificationPostRequest request) {
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.hideLoading();
                mView.doctorCertificationSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    /**
     * 更新用户信息
     *
     * @param request 认证信息
     */
    private void updateStudioInfo(CertificationPostRequest request) {
        // Handles results the same way as uploadStudioInfo; only the status-2 path arrives here.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.hideLoading();
                mView.doctorCertificationSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
