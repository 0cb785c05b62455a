/*
 * Defines the view and presenter pair for listing companies. getCompanyList takes no arguments,
 * and its presenter answers through onGetCompanyList with the fetched list.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;

import java.util.List;

public class HalfMoonReportListContract {
    public interface View extends BaseView {
        void onGetCompanyList(List<CompanyListResponse> data);
    }

    public interface Presenter extends BasePresenter<View> {
        void getCompanyList();
    }
}
