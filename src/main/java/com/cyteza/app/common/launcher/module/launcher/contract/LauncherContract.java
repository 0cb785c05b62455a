/*
 * MVP contract for the start screen: the presenter fetches the start-up info, and the view hears
 * back through getImgSuccess with the reply or through getImgFail without one.
 */
package com.cyteza.app.common.launcher.module.launcher.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.launcher.entity.response.ImgPostResponse;

public interface LauncherContract {

    interface View extends BaseView {

        void getImgSuccess(ImgPostResponse response);

        void getImgFail();
    }

    interface Presenter extends BasePresenter<View> {

        /** Fetches the start-up info and stores its links in Preferences. */
        void getAdInfo();
    }
}
