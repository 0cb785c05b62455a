/*
 * Drives group creation two ways: createNewGroup posts the chosen user ids and title over HTTP and
 * reports the server's group id, while createGroup asks the messaging provider, looked up through
 * the router, to create a chat room. getPatientList loads the candidate members. The HTTP calls
 * show a loading indicator first and hide it on either outcome; the provider path shows none.
 */
package com.cyteza.app.modules.group.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.modules.entity.request.group.CreateGroupChatPostRequest;
import com.cyteza.app.modules.entity.request.patient.PatientGroupGetRequest;
import com.cyteza.app.modules.entity.response.group.CreateGroupResponse;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.group.contract.CreateGroupContract;

import java.util.List;

public class CreateGroupPresenter extends BasePresenterImpl<CreateGroupContract.View> implements CreateGroupContract.Presenter{


    @Override
    public void createGroup(IIMProvider.GroupInfo groupInfo) {
        IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
        // When no messaging provider is available the call does nothing: no callback fires and the
        // view is not told.
        if (imProvider != null) {
            imProvider.createChatRoom(groupInfo, new IIMProvider.CreateChatRoomCallBack() {
                @Override
                public void onSuccess(String data) {
                    if (mView!= null) {
                        mView.onCreateGroupSuccess(data);
                    }

                }

                @Override
                public void fail(String msg) {
                    if (mView!= null) {
                        mView.showToast(msg);
                    }

                }
            });
        }
    }

    @Override
    public void createNewGroup(String users, String title) {
        CreateGroupChatPostRequest request = new CreateGroupChatPostRequest();
        request.users = users;
        request.title = title;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<CreateGroupResponse>() {
            @Override
            protected void onSuccess(CreateGroupResponse responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    // The title comes from the method argument captured by the callback, not from
                    // the response, so the view gets exactly what the user typed.
                    mView.onCreateNewGroupSuccess(responseData.groupId,title);
                }

            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }


            }
        });
    }

    @Override
    public void getPatientList() {
        PatientGroupGetRequest request = new PatientGroupGetRequest();
        showLoading();
        // Same request and flow as the member-adding screen: the list goes to the view unchanged,
        // and a failure shows the server message.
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
