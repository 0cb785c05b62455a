/*
 * Implements ILauncherProvider under the router path "/launcher/provider": it supplies the
 * launcher fragment, opens the guide screen and runs a manual update check. checkUpdate sends a
 * version request on behalf of the current foreground activity and shows that activity's loading
 * indicator until the reply. When the server reports a newer version, it passes the activity and
 * the version info to ShowUpdateDialog, which offers a download through UpdateTask. A level 2
 * version forces the update and afterwards closes every tracked activity. init and
 * applicationOnCreate do nothing.
 */
package com.cyteza.app.common.launcher;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.launcher.entity.request.ImgPostRequest;
import com.cyteza.app.common.launcher.entity.response.ImgPostResponse;
import com.cyteza.app.common.launcher.module.guide.view.GuideActivity;
import com.cyteza.app.common.launcher.module.launcher.view.LauncherFragment;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.ui.dialog.AlertDialog;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.UpdateTask;

@Route(path = "/launcher/provider")
public class LauncherProvider implements ILauncherProvider {

    @Override
    public Fragment getLauncherFragment(int imageRes, ILauncherProvider.LauncherCallback callback) {

        return new LauncherFragment(imageRes, callback);
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void checkUpdate() {

        // With no tracked activity there is nothing to attach the loading indicator or dialog to,
        // so the check is skipped silently.
        if (AppActivityManager.getInstance().getActivitySize() < 1) {

            return;

        }

        // The current activity must be a BaseActivity, since its loading calls and fragment
        // manager are used; any other type fails the cast.
        BaseActivity activity = (BaseActivity) AppActivityManager.getInstance().currentActivity();

        ImgPostRequest request = new ImgPostRequest();

        // The request carries the local version code times ten, e.g. 12 becomes 120.
        request.version = Common.getVersionCode(BaseApplication.getInstance()) * 10;

        request.type = AppConfig.isDoctorApp() ? "doctor" : "customer";

        activity.showLoading();

        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ImgPostResponse>() {

            @Override
            protected void onSuccess(ImgPostResponse responseData) {

                activity.hideLoading();

                // A dialog appears only when the reply has versionInfo and its versionCode is
                // above the local, unmultiplied version code; otherwise a toast is shown.
                if (responseData.versionInfo != null && Common.getVersionCode(BaseApplication.getInstance()) < responseData.versionInfo.versionCode) {

                    ShowUpdateDialog(activity, responseData.versionInfo);

                } else {

                    Common.showToast("已经是最新版本");

                }
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {

                activity.hideLoading();

                // The server's error message is shown as a toast.
                Common.showToast(errMsg);
            }
        });

    }

    @Override
    public void openGuide(Context context, int[] imageArray) {

        GuideActivity.action(context, imageArray);
    }


    private void ShowUpdateDialog(BaseActivity activity, ImgPostResponse.VersionInfoBean versionInfo) {

        BaseDialog dialog;

        // Level 2 marks a forced update: the dialog has a single button, and closing it later
        // shuts down the app's activities.
        boolean isForce = versionInfo.level == 2;

        if (isForce) {

            dialog = AlertDialog.newInstance("发现新版本", versionInfo.upgradeInfo).setOkText("立即更新").setOkOnClickListener(new BaseDialog.OnClickListener() {

                @Override
                public void onClick(BaseDialog dialog) {

                    Common.showToast("新版本正在下载中，请稍后...");

                    // Starts the download from versionInfo.url on the same activity, then
                    // dismisses the dialog.
                    new UpdateTask(activity, versionInfo.url).execute();

                    dialog.dismiss();
                }
            });

        } else {

            dialog = ConfirmDialog.newInstance("发现新版本", versionInfo.upgradeInfo).setCancelText("取消").setCancelOnClickListener(new BaseDialog.OnClickListener() {

                @Override
                public void onClick(BaseDialog dialog) {

                    dialog.dismiss();
                }
            }).setOkText("立即更新").setOkOnClickListener(new BaseDialog.OnClickListener() {

                @Override
                public void onClick(BaseDialog dialog) {

                    Common.showToast("新版本正在下载中，请稍后...");

                    new UpdateTask(activity, versionInfo.url).execute();

                    dialog.dismiss();
                }
            });
        }

        dialog.setOutCancel(false);

        // The dismiss listener is set for both variants but acts only when forced, which also
        // covers dismissal after the download has started.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (isForce) {

                    // After a 2000 ms delay on the main thread every tracked activity is popped,
                    // so a forced update leaves no screen open.
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            AppActivityManager.getInstance().popAllActivity();
                        }
                    }, 2000);
                }
            }
        });

        dialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void applicationOnCreate(Application application) {


    }
}
