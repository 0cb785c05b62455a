/*
 * Declares the view and presenter pair for adding members to an existing group: the presenter
 * submits member ids and loads patients, and the view receives the outcome.
 */
package com.cyteza.app.modules.group.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;

import java.util.List;

public class AddGroupMemberContract {

    public interface View extends BaseView {
        void addMembersSuccess();
        void onGetPatientListSuccess(List<PatientListResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void addMembers(String users, String imGroupId);
        void getPatientList();
    }
}
