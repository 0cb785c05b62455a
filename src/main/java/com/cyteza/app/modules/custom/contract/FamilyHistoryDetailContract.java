/*
 * Defines one detail fetch: requestDetail takes an int id rather than a string, and the view
 * receives the result through onGetDetail.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryDetailResponse;

public class FamilyHistoryDetailContract {

    public interface View extends BaseView {

        void onGetDetail(FamilyHistoryDetailResponse response);
    }

    public interface Presenter extends BasePresenter<View> {
        void requestDetail(int id);
    }
}
