/*
 * Declares a paged application list for one studio. The presenter loads the first or the next page
 * and accepts or refuses applications, one member at a time or in a batch. The view receives each
 * page with flags for whether it is the first or the last page.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.ApplyListGetResponse;

import java.util.ArrayList;

public class ApplyListContract {
    public interface Presenter extends BasePresenter<ApplyListContract.View> {
        void getFirstApplyList(String studioId);

        void getNextPageApplyList(String studioId);

        /**
         * Both action methods take the choice as an int action code; the batch form adds an int
         * type and gives all targets in one String of ids.
         */
        void agreeOrRefuseApply(int action, int memberId, String studioId);

        void batchActionApply(int action,int type,String ids,String studioId);


    }

    public interface View extends BaseView {
        void getApplyListSuccess(ArrayList<ApplyListGetResponse> responses, boolean isFirstPage, boolean isLastPage);

        /**
         * Receives the same first- and last-page flags as getApplyListSuccess, but no rows.
         */
        void refreshComplete(boolean isFirstPage, boolean isLastPage);

        void saveOrRefuseSuccess();

        void batchActionSuccess();
    }
}
