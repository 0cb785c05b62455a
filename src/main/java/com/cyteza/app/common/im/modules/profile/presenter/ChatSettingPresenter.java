/*
 * Fetches a doctor's profile for the chat settings screen over HttpManager and hands it to the
 * view, or shows the failure message as a toast.
 */
package com.cyteza.app.common.im.modules.profile.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.im.entity.response.DoctorsDoctorIdGetResponse;
import com.cyteza.app.common.im.modules.profile.contract.ChatSettingContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.DoctorInfoGetRequest;

public class ChatSettingPresenter extends BasePresenterImpl<ChatSettingContract.View> implements ChatSettingContract.Presenter {

    @Override
    public void getDoctorInfo(String doctorId) {
        // The doctor info request is reused here; its answer is read as
        // DoctorsDoctorIdGetResponse, a subclass of DoctorInfoGetResponse that adds nothing.
        DoctorInfoGetRequest request = new DoctorInfoGetRequest();
        request.doctorId = doctorId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DoctorsDoctorIdGetResponse>() {
            @Override
            protected void onSuccess(DoctorsDoctorIdGetResponse data) {
                mView.showDoctorInfo(data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }
}
