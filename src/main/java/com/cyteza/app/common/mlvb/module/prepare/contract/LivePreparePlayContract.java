/*
 * Declares the two sides of the prepare-to-broadcast screen: the presenter sends a
 * LivePreparePlayPostRequest, and the view hears back through the success or fail callback, or
 * through uploadImgSuccess once an image upload finishes.
 */
package com.cyteza.app.common.mlvb.module.prepare.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mlvb.entity.request.LivePreparePlayPostRequest;
import com.cyteza.app.common.mlvb.entity.response.LivePreparePlayResponse;

/**
 * 准备开播页
 */
public class LivePreparePlayContract {
    public interface View extends BaseView {
        void sendPreparePlayDataSuccess(LivePreparePlayResponse response);

        void sendPreparePlayDataFail();

        /**
         * Receives one uploaded image URL. The upload that triggers it is started by
         * LivePreparePlayPresenter.getQiNiuToken, which is not part of this Presenter interface.
         */
        void uploadImgSuccess(String qiniuUrl);
    }

    public interface Presenter extends BasePresenter<LivePreparePlayContract.View> {
        void sendPreparePlayData(LivePreparePlayPostRequest request);
    }
}
