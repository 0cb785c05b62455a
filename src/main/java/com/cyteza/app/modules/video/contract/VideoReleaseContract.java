/*
 * Pairs a release view, which is told only of success, with a presenter that publishes a video
 * from a cover, title, path list and goods id.
 */
package com.cyteza.app.modules.video.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

import java.util.List;

public class VideoReleaseContract {
    public interface View extends BaseView {
        void onReleaseVideoSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void releaseVideo(String cover, String title, List<String> goods, String googsId);
    }
}
