/*
 * Pairs the screen that manages the user's own live list with its presenter. The presenter takes
 * delete and fetch requests and reports the results back through the View callbacks.
 */
package com.cyteza.app.modules.live.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.live.LiveResponse;

import java.util.List;

public class LiveManageContract {

    public interface View extends BaseView {

        /**
         * Receives the same id that was passed to del, so the view can drop that entry itself.
         */
        void onDelSuccess(int id); //删除回调

        void onGetLiveList(List<LiveResponse> liveList); //查询回调

    }

    public interface Presenter extends BasePresenter<View> {

        void del(int liveId); //删除

        void getLiveList(); //查询

    }
}
