/*
 * Defines the view and presenter pair for a company's staff and VIP lists. Each presenter fetch
 * has its own view callback, and both fetches filter by a status value.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.entity.response.health.StaffListBean;

import java.util.List;

public class StaffListContract {
    public interface View extends BaseView {
        void onGetStaffList(List<StaffListBean> data);

        void onGetVipList(List<CompanyVipListBean> data);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * StaffListPresenter reads the start and end dates from item, so item must not be null.
         */
        void getStaffList(int company_id, CompanyReportListResponse item, int level, int status);

        void getVipList(int companyId, int status);
    }
}
