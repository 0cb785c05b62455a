/*
 * Declares a paged search for studios by name, plus a request to join a result. The view receives
 * each page of DoctorStudioInfoGetResponse with first-page and last-page flags, and applySuccess
 * carries no data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;

import java.util.ArrayList;

public class WorkHomeSearchContract {
    public interface View extends BaseView {
        void searchWorkHomeSuccess(ArrayList<DoctorStudioInfoGetResponse> info , boolean isFirstPage, boolean isLastPage);
        void refreshComplete(boolean isFirstPage, boolean isLastPage);
        void applySuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void searchFirstPageWorkHome(String studioName);
        /**
         * The search name is passed on next-page calls as well as on the first-page call.
         */
        void searchNextPageWorkHome(String studioName);
        void applyToJoinStudio(String studioId);
    }
}
