/*
 * Defines the view callbacks for the health report list screen. A loaded page comes with two
 * flags: whether it replaces the list and whether more pages remain. The end of a refresh or
 * load-more carries the same two flags, and the presenter side adds no methods of its own.
 */
package com.cyteza.app.modules.custom.healthreport.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.HealthReportsGetResponse;

import java.util.ArrayList;

public class HealthReportListContract {
    public interface View extends BaseView {
        /**
         * 请求成功
         * @param arrayList
         * @param isRefresh
         * @param haveMore
         */
        void getDataSuccess(ArrayList<HealthReportsGetResponse> arrayList,boolean isRefresh,boolean haveMore);
        /**
         * 刷新结束
         */
        void refreshComplete(boolean isRefresh, boolean haveMore);
    }
    public interface Presenter extends BasePresenter<View> {
    }
}
