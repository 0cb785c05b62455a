/*
 * Pairs the view and presenter interfaces for one company's report list. The presenter fetches the
 * list by id and hands it to onGetCompanyDetail.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;

import java.util.List;

public class CompanyReportListContract {
    public interface View extends BaseView{
        void onGetCompanyDetail(List<CompanyReportListResponse> data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getCompanyDetail(int id);
    }
}
