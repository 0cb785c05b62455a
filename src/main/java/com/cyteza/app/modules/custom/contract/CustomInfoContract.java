/*
 * Links a detail screen to two lookups. getPatientInfo fetches one record by id for
 * showCustomInfoDetail. getPatientArchive is keyed by both a group id and a patient id, and its
 * list goes to getPatientArchiveSuccess.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.GetPatientInfoGetResponse;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;

import java.util.ArrayList;

public class CustomInfoContract {

    public interface View extends BaseView {
        void showCustomInfoDetail(GetPatientInfoGetResponse data);

        void getPatientArchiveSuccess(ArrayList<RecordListGetResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getPatientInfo(String id);

        void getPatientArchive(String groupId,String patientId);
    }
}
