/*
 * Declares the patient-list exchange: the presenter's getPatientList fetches, and the view
 * receives the list through onGetPatientListSuccess.
 */
package com.cyteza.app.modules.patient.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;

import java.util.List;

public class PatientManageContract {

    public interface Presenter extends BasePresenter<View> {
        void getPatientList();
    }

    public interface View extends BaseView {
        void onGetPatientListSuccess(List<PatientListResponse> patientList);
    }
}
