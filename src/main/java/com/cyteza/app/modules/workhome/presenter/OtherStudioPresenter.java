/*
 * Handles a studio viewed from outside: it loads the studio's details and sends a request to join
 * it, passing each outcome to the view. The two calls are independent. Only the join request shows
 * a loading indicator, which is hidden on both success and failure.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.ApplyToJoinStudioPostRequest;
import com.cyteza.app.modules.entity.request.studio.DoctorStudioInfoGetRequest;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.workhome.contract.OtherStudioContract;

public class OtherStudioPresenter extends BasePresenterImpl<OtherStudioContract.View> implements OtherStudioContract.Presenter {

    @Override
    public void applyToJoinStudio(String doctor_studio_id) {
        ApplyToJoinStudioPostRequest request = new ApplyToJoinStudioPostRequest();
        request.doctor_studio_id = doctor_studio_id;
        // Loading is shown before the request is sent and stays up until applySuccess or the error
        // toast.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                mView.hideLoading();
                mView.applySuccess();
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }
        });
    }

    @Override
    public void getStudioInfo(String studioId) {
        DoctorStudioInfoGetRequest request = new DoctorStudioInfoGetRequest();
        request.studioId = studioId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DoctorStudioInfoGetResponse>() {
            @Override
            protected void onSuccess(DoctorStudioInfoGetResponse response) {
                mView.getStudioInfoSuccess(response);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
            }
        });
    }
}
