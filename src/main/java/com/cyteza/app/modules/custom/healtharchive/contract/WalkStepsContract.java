/*
 * Defines a paged walk step list. The presenter loads the first or next page for a user id, and
 * the view receives pages plus a completion signal.
 */
package com.cyteza.app.modules.custom.healtharchive.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.WalkStepsGetResponse;

import java.util.ArrayList;

public class WalkStepsContract {

    public interface View extends BaseView {
        void getWalkStepsSuccess(ArrayList<WalkStepsGetResponse> list, boolean isFirstLoad, boolean canLoadMore);

        /**
         * hasError is true after a failed request, and false when the last page was already
         * loaded.
         */
        void refreshComplete(boolean isFirstLoad, boolean hasError);
    }

    public interface Presenter extends BasePresenter<View> {

        void getFirstWalkSteps(String uid);

        void getNextPageWalkSteps(String uid);
    }
}
