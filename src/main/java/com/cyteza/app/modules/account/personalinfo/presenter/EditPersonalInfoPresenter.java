/*
 * Sends a doctor-info modify request as given and reports the outcome to the view. On success it
 * hides loading and signals success; on failure it shows the server message.
 */
package com.cyteza.app.modules.account.personalinfo.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.personalinfo.contract.EditPersonalInfoContract;
import com.cyteza.app.modules.entity.request.ModifyDoctorInfoPutRequest;

public class EditPersonalInfoPresenter extends BasePresenterImpl<EditPersonalInfoContract.View> implements EditPersonalInfoContract.Presenter {

    @Override
    public void modifyDoctorInfo(ModifyDoctorInfoPutRequest request) {
        // The response is typed as a String and never read; only which callback fires matters.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.hideLoading();
                mView.modifyDoctorInfoSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }
}
