/*
 * Fetches a doctor's profile asynchronously through HttpManager and reports the result to the
 * bound MineContract view, with a loading state shown for the length of the request. Success
 * passes the response to setDoctorInfo. Failure either routes to login or is dropped.
 */
package com.cyteza.app.modules.mine.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.DoctorInfoGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.mine.contract.MineContract;

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getDoctorInfo(String doctorId) {
        DoctorInfoGetRequest request = new DoctorInfoGetRequest();
        request.doctorId = doctorId;

        // The success and failure callbacks below both call hideLoading, so each request that
        // reports back ends its loading state.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DoctorInfoGetResponse>() {
            @Override
            protected void onSuccess(DoctorInfoGetResponse doctorInfoGetResponse) {
                mView.hideLoading();
                mView.setDoctorInfo(doctorInfoGetResponse);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                // Only a failure whose message exactly equals this login-expired text calls
                // toLoginView; any other failure just hides loading and shows nothing.
                if ("您的登录信息已失效，请重新登录".equals(message)) {
                    mView.toLoginView();
                }
            }
        });
    }
}
