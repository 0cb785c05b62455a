/*
 * Loads the doctors of one studio for the screen that adds members to a studio group.
 * getStudioDocList sends a StudioGroupMemberGetRequest through HttpManager and passes the returned
 * list of DoctorInfoGetResponse entries to the view.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.studio.StudioGroupMemberGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.workhome.contract.AddStudioGroupMemberListContract;

import java.util.List;

public class AddStudioGroupMemberListPresenter extends BasePresenterImpl<AddStudioGroupMemberListContract.View> implements AddStudioGroupMemberListContract.Presenter {

    @Override
    public void getStudioDocList(String studioId) {
        StudioGroupMemberGetRequest request = new StudioGroupMemberGetRequest();
        request.studioId = studioId;
        // The loading indicator stays up until one of the callbacks below hides it. If mView is
        // null by then, neither callback touches it.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<DoctorInfoGetResponse>>() {
            @Override
            protected void onSuccess(List<DoctorInfoGetResponse> data) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetDocListSuccess(data);
                }
            }
            @Override
            protected void onFailure(int code, String message) {
                if (mView != null) {
                    // On failure the server message is shown and onGetDocListSuccess is not
                    // called.
                    mView.showToast(message);
                    mView.hideLoading();
                }
            }
        });
    }
}
