/*
 * Defines the view and presenter pair for one staff member's report detail. getStaffReport takes a
 * report id, and the result arrives through onGetStaffReportDetail.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.StaffHealthDataBean;

public class StaffReportDetailContract {
    public interface View extends BaseView{
        void onGetStaffReportDetail(StaffHealthDataBean data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getStaffReport(int reportId);
    }
}
