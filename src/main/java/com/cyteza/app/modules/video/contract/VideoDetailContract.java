/*
 * Pairs the view and presenter for a video detail screen. The presenter fetches the detail, pages
 * through a doctor's videos, likes or unlikes a video and fetches share data, and each call
 * reports back through the matching view callback.
 */
package com.cyteza.app.modules.video.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.ShareGetResponse;
import com.cyteza.app.modules.entity.response.VideosDoctorDoctorIdGetResponse;
import com.cyteza.app.modules.entity.response.VideosVideoIdGetResponse;

import java.util.ArrayList;

public class VideoDetailContract {

    public interface View extends BaseView {
        void getVideoDetailSuccess(VideosVideoIdGetResponse result);

        void getDoctorVideosSuccess(ArrayList<VideosDoctorDoctorIdGetResponse> result, boolean canLoadMore);

        /**
         * The presenter passes false when no further page exists and true when a page request
         * fails.
         */
        void refreshComplete(boolean isLoadEmpty);

        void disLikedSuccess();

        void likedSuccess();

        void getShareDataSuccess(ShareGetResponse result);
    }

    public interface Presenter extends BasePresenter<View> {
        void getVideoDetail(int videoId);

        void getNextPageDoctorVideos(int doctorId);

        void disLiked(int videoId);

        void liked(int videoId);

        void getShareData(String id);
    }
}
