/*
 * Loads a doctor's assistant list and removes an assistant. Each is one asynchronous HttpManager
 * request, and its callback hides the loading indicator shown before the call. A loaded list goes
 * to setAssistantList. A removal goes to onCancleAssistant, which triggers a reload.
 */
package com.cyteza.app.modules.assistant.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.assistant.contract.AssistantListContract;
import com.cyteza.app.modules.entity.request.AssistantListGetRequest;
import com.cyteza.app.modules.entity.request.AssistantRemoveGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

import java.util.List;

public class AssistantListPresenter extends BasePresenterImpl<AssistantListContract.View> implements AssistantListContract.Presenter {


    @Override
    public void getAssistantList(String doctor_user_id) {
        AssistantListGetRequest request =new AssistantListGetRequest();
        // The doctor's user id is sent as the request's doctorId.
        request.doctorId=doctor_user_id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<DoctorInfoGetResponse>>() {
            @Override
            protected void onSuccess(List<DoctorInfoGetResponse> data) {
                mView.hideLoading();
                mView.setAssistantList(data);
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                // A failed load keeps whatever rows the adapter already shows and reports no error
                // to the view.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void cancleDoctorAssistant(String id) {
        AssistantRemoveGetRequest request =new AssistantRemoveGetRequest() ;
        // id is the list record's id, as passed from a row of AssistantListActivity.
        request.id=id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.onCancleAssistant();
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                // On failure no reload happens, so the row the user tried to remove stays visible.
                mView.hideLoading();
            }
        });
    }
}
