/*
 * Defines the view and presenter pair for a replied-report screen. Each of the three presenter
 * calls has one matching view callback: getRepliedDetail to onGetRepliedDetail, advice to
 * onAdviceSuccess and getLimitAmount to onGetLimitAmount.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.entity.response.health.StaffHealthReportResponse;

public class ReportRepliedContract {
    public interface View extends BaseView{
        void onGetRepliedDetail(StaffHealthReportResponse data);
        void onAdviceSuccess();
        void onGetLimitAmount(LimitAmountBean data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getRepliedDetail(int reportId);
        void advice(int reportId, String contents, String goods);
        void getLimitAmount(int companyId, int level);
    }
}
