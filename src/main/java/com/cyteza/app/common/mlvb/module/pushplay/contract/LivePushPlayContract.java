/*
 * Defines the view and presenter interfaces for the live push screen on top of the project's MVP
 * base types. The presenter takes request objects or an id and a status. The view receives loaded
 * live info, the gift list, the look-num data and the request list, plus the int status that
 * results from handling a request.
 */
package com.cyteza.app.common.mlvb.module.pushplay.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayGiftGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayLookNumGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveMicroListResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayGiftResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayLookNumResponse;

import java.util.ArrayList;

public class LivePushPlayContract {
    public interface View extends BaseView {

        void getInfoDataSuccess(LiveInfoResponse data);

        void getInfoPlayDataFail();

        void getPlayGiftSuccess(ArrayList<LivePlayGiftResponse> data);

        void getPlayGiftFail();

        void getPlayLookNumSuccess(LivePlayLookNumResponse data);

        void getPlayLookNumFail();

        void onGetMicroList(ArrayList<LiveMicroListResponse> data);

        /**
         * Receives an int status, while handleMicro sends its status as a String, so callers
         * convert between the two.
         */
        void onHandleMicro(int status);

    }

    public interface Presenter extends BasePresenter<View> {
        void getInfoPlayData(LiveInfoGetRequest params);

        void getPlayGift(LivePlayGiftGetRequest params);

        void getPlayLookNum(LivePlayLookNumGetRequest params);

        /**
         * Unlike the three fetches above, which each have a paired Fail callback, getMicroList and
         * handleMicro have no failure method in View.
         */
        void getMicroList(String id);

        void handleMicro(String id, String status, int type);
    }
}
