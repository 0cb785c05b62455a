/*
 * Creates a new studio or edits an existing one, first uploading a locally picked avatar when
 * needed. Both entry points share getQiNiuToken and getQiNiuResponse, and exactly one of the two
 * request objects is passed as non-null. That choice decides whether the uploaded avatar URL goes
 * into the create request, sent by uploadStudioInfo, or into the modify request, sent by
 * uploadModify. The chain runs token request, then file upload, then the studio request. The
 * loading indicator is shown at the start and hidden by whichever step ends the chain.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.ModifyStudioInfoPutRequest;
import com.cyteza.app.modules.entity.request.StudioBaseInfoPostRequest;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.response.StudioBaseInfoPostResponse;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.cyteza.app.modules.workhome.contract.CreateWorkHomeContract;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CreateWorkHomePresenter extends BasePresenterImpl<CreateWorkHomeContract.View> implements CreateWorkHomeContract.Presenter {
    @Override
    public void createStudio(StudioBaseInfoPostRequest request) {
        // Without a picked avatar there is nothing to upload.
        if (request.avatar == null) {
            // Loading is shown here because uploadStudioInfo does not show it itself, unlike
            // uploadModify.
            mView.showLoading();
            uploadStudioInfo(request);
            return;
        }
        getQiNiuToken(request, null);
    }

    /**
     * Fetches an upload token. On success the flow continues in getQiNiuResponse, and the loading
     * indicator stays up across that hand-off.
     */
    private void getQiNiuToken(StudioBaseInfoPostRequest request, ModifyStudioInfoPutRequest mRequest) {
        UploadsQiniuTokenGetRequest uploadsQiniuTokenGetRequest = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(uploadsQiniuTokenGetRequest, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse data) {
                getQiNiuResponse(request, mRequest, data);
            }
            @Override
            protected void onFailure(int code, String message) {
                if (mView != null) {
                    mView.showToast(message);
                    mView.hideLoading();
                }
            }
        });
    }

    private void getQiNiuResponse(StudioBaseInfoPostRequest request, ModifyStudioInfoPutRequest mRequest, UploadsQiniuTokenGetResponse data) {
        LocalMedia media = new LocalMedia();
        // The file path comes from whichever request is non-null. For a create call mRequest is
        // null, so request.avatar is used.
        media.setPath(mRequest == null ? request.avatar : mRequest.avatar);
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);

        // Only one file is uploaded, so the callback reads the first returned URL.
        QiNiuUtil.uploadFile(list, data.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> data) {
                // Checking request here gives the same result as the mRequest check above, because
                // exactly one of the two is non-null.
                if (request != null) {
                    request.avatar = data.get(0);
                    uploadStudioInfo(request);
                } else {
                    // The local path in avatar is replaced by the uploaded URL before the modify
                    // request is sent.
                    mRequest.avatar = data.get(0);
                    uploadModify(mRequest);
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.showToast("上传头像失败，请重新上传");
                    mView.hideLoading();
                }
            }
        });
    }


    private void uploadStudioInfo(StudioBaseInfoPostRequest request) {

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StudioBaseInfoPostResponse>() {
            @Override
            protected void onSuccess(StudioBaseInfoPostResponse data) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.createStudioSuccess(data);
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(message);
                }
            }
        });
    }

    @Override
    public void modifyStudioInfo(ModifyStudioInfoPutRequest request) {
        // A null avatar, or one starting with "http", is sent as it is. Any other value, such as a
        // local file path, goes through the token and upload steps first.
        if (request.avatar == null || request.avatar.startsWith("http")) {
            uploadModify(request);
        } else {
            getQiNiuToken(null, request);
        }
    }

    /**
     * Shows its own loading indicator, guarded by a null check on mView, because it can also be
     * reached from the upload callback.
     */
    public void uploadModify(ModifyStudioInfoPutRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.modifyStudioSuccess();
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(message);
                }
            }

        });
    }


}
