/*
 * Pairs the live-preview screen's view callbacks with its two presenter calls. getPreviewPlayData
 * answers through getPreviewDataSuccess or getPreviewPlayDataFail, and startLiveData answers
 * through startLiveSuccess or startLiveFail. LivePreviewActivity sends the start call only after
 * the preview data has loaded and its start button has been activated.
 */
package com.cyteza.app.common.mlvb.module.prepare.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayStartPatchRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayStartResponse;

/**
 * 直播预告页
 */
public class LivePreviewContract {
    public interface View extends BaseView {
        //获取直播预告页数据 成功后调用
        void getPreviewDataSuccess(LiveInfoResponse liveInfoResponse);

        //获取直播预告页数据失败
        void getPreviewPlayDataFail();

        //开始直播成功
        void startLiveSuccess(LivePlayStartResponse livePlayStartResponse);

        //开始直播失败
        void startLiveFail();
    }

    public interface Presenter extends BasePresenter<LivePreviewContract.View> {
        //获取直播预告页数据
        void getPreviewPlayData(LiveInfoGetRequest request);

        //点击开始直播调用
        void startLiveData(LivePlayStartPatchRequest request);
    }
}
