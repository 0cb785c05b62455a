/*
 * Defines the view and presenter pair for submitting advice on a report. advice posts text and
 * goods for a report id and confirms through onAdviceSuccess; getLimitAmount answers through
 * onGetLimitAmount.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;

public class HealthAdvanceContract {
    public interface View extends BaseView{
        void onAdviceSuccess();
        void onGetLimitAmount(LimitAmountBean data);
    }
    public interface Presenter extends BasePresenter<View> {
        void advice(int reportId, String contents, String goods);
        void getLimitAmount(int companyId, int level);
    }
}
