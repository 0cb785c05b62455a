/*
 * Loads a doctor's profile and saves profile edits, uploading a new avatar first when the request
 * holds one. modifyDoctorInfo branches on request.avatar. An empty value goes straight to the
 * modify request. Otherwise it fetches an upload token, uploads the file at that path, replaces
 * the path with the returned URL and then sends the modify request. The one request object is
 * mutated and passed through the chained callbacks, and each failure shows a message and hides
 * loading.
 */
package com.cyteza.app.modules.account.personalinfo.presenter;

import android.text.TextUtils;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.personalinfo.contract.PersonalInfoContract;
import com.cyteza.app.modules.entity.request.DoctorInfoGetRequest;
import com.cyteza.app.modules.entity.request.ModifyDoctorInfoPutRequest;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoPresenter extends BasePresenterImpl<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {

    @Override
    public void getDoctorInfo(String accountId) {
        DoctorInfoGetRequest request = new DoctorInfoGetRequest();
        request.doctorId = accountId;
        // Loading is hidden in both callbacks, after the record is handed to the view on success.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DoctorInfoGetResponse>() {
            @Override
            protected void onSuccess(DoctorInfoGetResponse response) {
                mView.setDoctorInfo(response);
                mView.hideLoading();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void modifyDoctorInfo(ModifyDoctorInfoPutRequest request) {
        // A non-empty avatar is treated as a local file to upload. For example, an empty avatar
        // gives one modify request, while a set avatar gives a token request, then the upload,
        // then the modify request.
        if (TextUtils.isEmpty(request.avatar)) {
            uploadStudioInfo(request);
        } else {
            getQiNiuToken(request);
        }
    }

    private void getQiNiuToken(ModifyDoctorInfoPutRequest request) {
        UploadsQiniuTokenGetRequest getQiNiuRequest = new UploadsQiniuTokenGetRequest();
        // On the upload path, loading starts here and stays shown through the upload and the final
        // modify request, which hides it.
        mView.showLoading();
        HttpManager.asyncRequest(getQiNiuRequest, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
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

    private void getQiNiuResponse(final ModifyDoctorInfoPutRequest request, UploadsQiniuTokenGetResponse response) {
        // The uploader takes a list, so the single avatar path is wrapped as one LocalMedia;
        // urls.get(0) below therefore maps back to that one file.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(request.avatar);
        selectList.add(media);
        QiNiuUtil.uploadFile(selectList, response.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // Overwrites the local path with the uploaded URL in the caller's own request
                // object, and then sends that same object.
                request.avatar = urls.get(0);
                uploadStudioInfo(request);
            }

            @Override
            public void onError(String msg) {
                mView.showToast("上传头像失败，请重新上传");
                mView.hideLoading();
            }
        });
    }

    private void uploadStudioInfo(ModifyDoctorInfoPutRequest request) {
        // The response is typed as a String and never read; success only hides loading and
        // notifies the view.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.hideLoading();
                mView.modifyDoctorInfoSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }

}
