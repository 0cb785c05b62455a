/*
 * Defines the view and presenter pair for a staff report's answers. getHealthReport fetches by
 * report id, and the presenter returns the result through onGetHealthReport.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.StaffHealthReportResponse;

public class StaffHealthQAListContract {
    public interface View extends BaseView{
        void onGetHealthReport(StaffHealthReportResponse data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getHealthReport(int reportId);
    }
}
