/*
 * Sends the add-member request and the patient list request through the shared HTTP manager,
 * showing a loading indicator before each and hiding it in whichever callback fires. Results and
 * server error messages go back to the attached view.
 */
package com.cyteza.app.modules.group.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.group.AddGroupMembersPostRequest;
import com.cyteza.app.modules.entity.request.patient.PatientGroupGetRequest;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.group.contract.AddGroupMemberContract;

import java.util.List;

public class AddGroupMemberPresenter extends BasePresenterImpl<AddGroupMemberContract.View> implements AddGroupMemberContract.Presenter {
    @Override
    public void addMembers(String users, String imGroupId) {
        // users is passed through unchanged; the activity builds it as comma-separated user ids
        // with no trailing comma.
        AddGroupMembersPostRequest request = new AddGroupMembersPostRequest();
        request.users = users;
        request.imGroupId = imGroupId;
        // The indicator goes up before the asynchronous request and stays until onSuccess or
        // onFailure hides it.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                // The view may have detached while the request was running, so these callbacks
                // skip all UI work when mView is null.
                if (mView != null) {
                    mView.hideLoading();
                    mView.addMembersSuccess();
                }

            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    // The server's message is shown as-is and the numeric code is ignored.
                    mView.showToast(msg);
                }


            }
        });
    }

    @Override
    public void getPatientList() {
        PatientGroupGetRequest request = new PatientGroupGetRequest();
        showLoading();
        // The patient list is passed straight to the view, which marks existing members before
        // displaying it.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<PatientListResponse>>() {
            @Override
            protected void onSuccess(List<PatientListResponse> list) {
                mView.hideLoading();
                mView.onGetPatientListSuccess(list);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
