/*
 * Pairs the view callbacks and presenter operations for a paged list of column videos with
 * deletion. The presenter loads the first or next page, and the view receives each page with
 * refresh and load-more flags, a completion signal with a load-error flag, and the id of a deleted
 * video.
 */
package com.cyteza.app.modules.video.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.VideosVideoColumnVideoColumnIdGetResponse;

import java.util.ArrayList;

public class VideoContract {

    public interface View extends BaseView {
        void getVideosSuccess(ArrayList<VideosVideoColumnVideoColumnIdGetResponse> result, boolean isRefresh, boolean canLoadMore);

        void refreshComplete(boolean isRefresh, boolean isloadError);

        void onDelVideoSuccess(int id);
    }

    public interface Presenter extends BasePresenter<View> {
        void getFirstVideos(String columnId, boolean showDiaLog);

        void getNextPageVideos(String columnId, boolean showDiaLog);

        void delVideo(int id);
    }
}
