/*
 * Declares the two sides of the live-manager screen: the view receives a page of live entries or a
 * delete result, and the presenter loads pages and deletes single entries. Each load or delete
 * ends in exactly one success or one failure callback.
 */
package com.cyteza.app.common.mlvb.module.livemanager.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerDeleteRequest;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveManagerDeleteResponse;

import java.util.ArrayList;

public class LiveManagerContract {

    public interface View extends BaseView {
        /**
         * hasNext tells the view whether a later page exists, so it can keep or stop load-more.
         */
        void getManagerDataSuccess(ArrayList<LiveInfoResponse> list, boolean hasNext);
        void getManagerPlayDataFail();
        void delManagerPlayData(LiveManagerDeleteResponse response);
        void delManagerPlayDataFail();
    }

    public interface Presenter extends BasePresenter<View> {
        void getManagerPlayData(LiveManagerGetRequest request);
        void delManagerPlayData(LiveManagerDeleteRequest request);
    }
}
