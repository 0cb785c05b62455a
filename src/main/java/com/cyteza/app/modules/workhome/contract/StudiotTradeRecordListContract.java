/*
 * Declares a paged trade record list whose presenter calls take no arguments. The view receives
 * each page of StudioTradeRecordListGetResponse with first-page and last-page flags, and
 * refreshComplete carries only the flags.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.StudioTradeRecordListGetResponse;

import java.util.ArrayList;

public class StudiotTradeRecordListContract {
    public interface View extends BaseView {
        void getListSuccess(ArrayList<StudioTradeRecordListGetResponse> responses, boolean isFirstPage, boolean isLastPage);
        void refreshComplete(boolean isFirstPage, boolean isLastPage);
    }

    public interface Presenter extends BasePresenter<View> {
        void getFirstList();
        void getNextPageList();
    }
}
