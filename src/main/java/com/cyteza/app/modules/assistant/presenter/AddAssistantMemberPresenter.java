/*
 * Sends the add-assistant screen's two network requests through HttpManager and passes each result
 * to the bound view. Every call shows the loading indicator before the request. Both the success
 * and the failure callback hide it again, so it is cleared whatever the outcome.
 */
package com.cyteza.app.modules.assistant.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.assistant.contract.AddAssistantMemberContract;
import com.cyteza.app.modules.entity.request.AssistantAddPostRequest;
import com.cyteza.app.modules.entity.request.AssistantSearchGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

import java.util.List;

public class AddAssistantMemberPresenter extends BasePresenterImpl<AddAssistantMemberContract.View> implements AddAssistantMemberContract.Presenter {


    @Override
    public void searchAssistantInfoByPhone(String phone) {
        AssistantSearchGetRequest request =new AssistantSearchGetRequest();
        request.telephone=phone;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<DoctorInfoGetResponse>>() {
            @Override
            protected void onSuccess(List<DoctorInfoGetResponse> data) {
                mView.hideLoading();
                mView.onGetAssistantInfo(data);
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                mView.hideLoading();
                // Only code 10012 reaches the view, as a null list. Any other failure leaves the
                // earlier results on screen and shows no message.
                if(errorCode==10012){
                    mView.onGetAssistantInfo(null);
                }
            }
        });
    }

    @Override
    public void addDoctorAssistant(String assistant_id) {
        AssistantAddPostRequest request =new AssistantAddPostRequest();
        request.assistant_id=assistant_id;
        showLoading();
        // The response body is not read; the view only needs to know the add succeeded, and then
        // it closes the screen.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.onAddDoctorAssistant();
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                // On failure the screen stays open and nothing is reported, so the user can tap
                // the row again.
                mView.hideLoading();

            }
        });
    }
}
