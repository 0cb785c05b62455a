/*
 * Fetches launcher data with the same version and type request as the update check, passes the
 * reply or the failure to the attached view, and caches server-supplied settings in Preferences.
 */
package com.cyteza.app.common.launcher.module.launcher.presenter;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.launcher.entity.request.ImgPostRequest;
import com.cyteza.app.common.launcher.entity.response.ImgPostResponse;
import com.cyteza.app.common.launcher.module.launcher.contract.LauncherContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;

public class LauncherPresenter extends BasePresenterImpl<LauncherContract.View> implements LauncherContract.Presenter {

    @Override
    public void getAdInfo() {

        ImgPostRequest request = new ImgPostRequest();

        request.version = Common.getVersionCode(BaseApplication.getInstance()) * 10;

        request.type = AppConfig.isDoctorApp() ? "doctor" : "customer";

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ImgPostResponse>() {

            @Override
            protected void onSuccess(ImgPostResponse responseData) {

                // The view may have been detached before the reply arrives, so it is checked; the
                // preferences are still saved without it.
                if (mView != null) {
                    mView.getImgSuccess(responseData);
                }

                // sms_time_out is stored on every success, whatever value the reply holds.
                Preferences.saveInt("SMS_TIME_OUT", responseData.sms_time_out);

                // Link groups are optional: a missing H5 or xiaochengxu object leaves the stored
                // URLs untouched, while a present one passes each of its fields, null ones
                // included.
                if (responseData.H5 != null) {

                    Preferences.saveValue("PRIVACY_URL", responseData.H5.privacy);
                    Preferences.saveValue("AGREEMENT_URL", responseData.H5.agreement);
                    Preferences.saveValue("LIVE_URL", responseData.H5.live);
                    Preferences.saveValue("ARTICLE_URL", responseData.H5.article);
                    Preferences.saveValue("VIDEO_URL", responseData.H5.video);
                }

                if (responseData.xiaochengxu != null) {

                    Preferences.saveValue("MINIWX_URL", responseData.xiaochengxu.live);
                }
            }

            // On failure nothing is cached; only the view is told.
            @Override
            protected void onFailure(int errCode, String errMsg) {

                if (mView != null) {
                    mView.getImgFail();
                }
            }
        });

    }
}
