/*
 * Declares the paged-list roles. The presenter loads the first or next page from a caller-built
 * RequestData. The view receives the rows with refresh and more-pages flags, or only the flags
 * when nothing is loaded.
 */
package com.cyteza.app.modules.custom.healthhistory.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.modules.custom.healthhistory.adapter.HealthHistoryListCommonAdapter;

import java.util.ArrayList;

public class HealthHistoryListCommonContract {
    public interface View extends BaseView{
        void getDatasSuccess(ArrayList<HealthHistoryListCommonAdapter.Item> data, boolean isRefresh, boolean hasMore);

        void refreshComplete(boolean isRefresh, boolean hasMore);
    }

    public interface Presenter extends BasePresenter<View>{
        /**
         * Returns 1 before any page metadata has arrived.
         */
        int getNextPage();

        void getNextPageDatas(RequestData data);

        void getFirstPageDatas(RequestData data);
    }
}
