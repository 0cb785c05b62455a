/*
 * Declares a paged studio log list whose presenter calls take no arguments. The view receives each
 * page of StudioLogGetResponse with first-page and last-page flags, and refreshComplete carries
 * only the flags.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.StudioLogGetResponse;

import java.util.ArrayList;

public class StudioLogListContract {
    public interface View extends BaseView {
        void getLogListSuccess(ArrayList<StudioLogGetResponse> responses, boolean isFirstPage, boolean isLastPage);
        void refreshComplete(boolean isFirstPage, boolean isLastPage);
    }

    public interface Presenter extends BasePresenter<View> {
        void getFirstLogList();
        void getNextPageLogList();
    }
}
