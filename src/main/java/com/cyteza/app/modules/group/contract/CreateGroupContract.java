/*
 * Declares the view and presenter pair for creating a group chat, either through a server request
 * taking comma-joined user ids and a title, or through the messaging provider with a group info
 * object.
 */
package com.cyteza.app.modules.group.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;

import java.util.List;

public class CreateGroupContract {

    public interface View extends BaseView {
         void onGetPatientListSuccess(List<PatientListResponse> list);

        void onCreateGroupSuccess(String groupId);
        /**
         * Receives both the new group id and the title the caller passed, so the view can open the
         * conversation without another lookup.
         */
        void onCreateNewGroupSuccess(String groupId,String title);
    }

    public interface Presenter extends BasePresenter<CreateGroupContract.View> {

        void createNewGroup(String users,String title);

        void getPatientList();

        void createGroup(IIMProvider.GroupInfo groupInfo);
    }
}
