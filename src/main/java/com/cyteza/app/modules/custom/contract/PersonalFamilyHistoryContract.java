/*
 * Defines a single fetch: the presenter requests family history entries for a patient id, and the
 * view receives them as a list through onGetHistoryList.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryResponse;

import java.util.List;

public class PersonalFamilyHistoryContract {

    public interface View extends BaseView {

        void onGetHistoryList(List<FamilyHistoryResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getHistoryList(String patientId);
    }
}
