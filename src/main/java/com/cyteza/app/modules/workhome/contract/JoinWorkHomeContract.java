/*
 * Declares a paged studio search whose presenter calls take no query argument. The presenter loads
 * the first or the next page, and the view receives each page of WorkHomeSearchResponse together
 * with first-page and last-page flags.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.WorkHomeSearchResponse;

import java.util.ArrayList;

public class JoinWorkHomeContract {
    public interface View extends BaseView {
        void getWorkHomeSearchSuccess(ArrayList<WorkHomeSearchResponse> responses, boolean isFirstPage, boolean isLastPage);
        /**
         * Carries only the page flags, with no rows.
         */
        void refreshComplete(boolean isFirstPage, boolean isLastPage);
    }

    public interface Presenter extends BasePresenter<View> {
        void getFirstWorkHomeSearch();
        void getNextPageWorkHomeSearch();
    }
}
