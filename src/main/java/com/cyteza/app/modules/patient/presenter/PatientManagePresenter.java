/*
 * Fetches the patient list with an empty group request and shows a loading indicator for the call.
 * Success hands the list to the view, and failure shows the server message as a toast.
 */
package com.cyteza.app.modules.patient.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.patient.PatientGroupGetRequest;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.patient.contract.PatientManageContract;

import java.util.List;

public class PatientManagePresenter extends BasePresenterImpl<PatientManageContract.View> implements PatientManageContract.Presenter {

    @Override
    public void getPatientList() {
        PatientGroupGetRequest patientGroupGetRequest = new PatientGroupGetRequest();
        // Started here and hidden in both callbacks below, so each request ends with the indicator
        // off whatever the result.
        showLoading();
        HttpManager.asyncRequest(patientGroupGetRequest, new HttpManager.ResultCallback<List<PatientListResponse>>() {
            @Override
            protected void onSuccess(List<PatientListResponse> patientListResponses) {
                mView.hideLoading();
                mView.onGetPatientListSuccess(patientListResponses);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    /**
     * Delegates unchanged to getPatientList; the activity calls this name.
     */
    public void getPatientGroupList() {
        getPatientList();
    }
}
