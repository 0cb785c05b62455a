/*
 * Defines a single fetch: the presenter requests disease history entries for a patient id, and the
 * view receives them as a list through onGetHistoryList.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.archive.DiseaseHistoryListResponse;

import java.util.List;

public class DiseaseHistoryListContract {

    public interface View extends BaseView {

        void onGetHistoryList(List<DiseaseHistoryListResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getHistoryList(String patientId);
    }
}
