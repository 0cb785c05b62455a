/*
 * Pairs the live search screen with its presenter. The screen asks for results by keyword and gets
 * the matching list back through onGetLiveList.
 */
package com.cyteza.app.modules.live.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.live.LiveResponse;

import java.util.List;

public class LiveSearchContract {

    public interface View extends BaseView {

        void onGetLiveList(List<LiveResponse> liveList); //查询回调

    }

    public interface Presenter extends BasePresenter<View> {

        void getLiveList(String keyWord); //查询

    }
}
