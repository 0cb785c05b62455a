/*
 * Router-registered entry point through which other modules reach this module's screens. Most
 * methods just start an activity with a Bundle of arguments. The share methods store the caller's
 * callback in the static shareCallback and open a list screen flagged with isShare. onForceOffline
 * clears the stored login data and shows at most one session-expired dialog; closing it either
 * starts login or closes every activity.
 */
package com.cyteza.app.modules.main;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.article.view.ArticleManageIndexActivity;
import com.cyteza.app.modules.custom.view.ArchiveNewDetailActivity;
import com.cyteza.app.modules.group.view.AddGroupMemberActivity;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.video.view.VideoActivity;

import java.util.ArrayList;

@Route(path = "/dmain/provider")
public class MainProvider implements IDocMainProvider {

    /**
     * Static and shared by all three share methods, so each new share call overwrites the previous
     * caller's callback.
     */
    public static ShareToChatCallback shareCallback;
    /**
     * Stops dialogs from stacking when several force-offline events arrive; the dismiss listener
     * resets it.
     */
    boolean isShowingSessionExpiredDialog = false;
    @Override
    public void onUserSigExpired() {
    }
    /**
     * Set only by the login button and read in onDismiss to tell a login choice from any other way
     * of closing.
     */
    private boolean isToLogin = false;

    @Override
    public void init(Context context) {

    }

    @Override
    public void applicationOnCreate(Application application) {
        MainApplication.onCreate(application);
    }

    @Override
    public void enterHome(Context context, boolean autoLogin) {
        HomeActivity.action(context, autoLogin);
    }

    @Override
    public void enterArchivedDetail(Context context, String userId) {
        Bundle b = new Bundle();
        b.putString("userId", userId);
        Common.toActivity(context, ArchiveNewDetailActivity.class, b);
    }

    @Override
    public void onForceOffline() {
        // The stored credentials are cleared on every call, even when a dialog is already showing
        // and the method returns early.
        Preferences.clearByKey("API_TOKEN");
        Preferences.clearByKey("USER_OID");
        Preferences.clearByKey("IS_SET_PASSWORD");
        Preferences.clearByKey("TELEPHONE");
        Preferences.clearByKey("USER_ICON");
        if (isShowingSessionExpiredDialog) return;
        // The foreground activity is cast to BaseActivity and used to hide loading, to host the
        // dialog and as the login context.
        BaseActivity mCurrentActivity = (BaseActivity) AppActivityManager.getInstance().currentActivity();
        mCurrentActivity.hideLoading();
        isShowingSessionExpiredDialog = true;
        // Reset on each new dialog so an earlier login choice cannot skip the close-all step.
        isToLogin = false;
        ConfirmDialog.newInstance("温馨提示", "您的账号在其他地方登录，请重新登录")
                .setOkText("重新登录")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        // Set before dismiss so that onDismiss sees the login choice and leaves
                        // the activities open.
                        isToLogin = true;
                        dialog.dismiss();
                        ILoginProvider iLoginProvider = RouterUtil.COMMON.getLoginProvider();
                        // If no login provider is found, the dialog just closes; because isToLogin
                        // is already true, the activities stay open.
                        if (iLoginProvider != null) {
                            iLoginProvider.login(mCurrentActivity, null);
                        }
                    }
                })
                .setCancelText("退出")
                .setCancelOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        isShowingSessionExpiredDialog = false;
                        if (!isToLogin) {
                            // Closing the dialog without choosing login, as the cancel button
                            // does, closes all open activities.
                            AppActivityManager.getInstance().popAllActivity();
                        }
                    }
                })
                .setOutCancel(false)
                .show(mCurrentActivity.getSupportFragmentManager());
    }

    @Override
    public void addGroupMembers(Context context, String groupId, ArrayList<String> hasJoinedIds) {
        //添加群成员
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putStringArrayList("hasJoinedUserIds",hasJoinedIds);
        // Started for a result with request code 101, passing the ids of users already in the
        // group.
        Common.toActivityForResult(context, AddGroupMemberActivity.class, bundle, 101);
    }

    @Override
    public void getShareLiveData(Context context, ShareToChatCallback shareToChatCallback) {
        // Opens the same screen with the same arguments as getShareArticleData; only the method
        // differs.
        MainProvider.shareCallback = shareToChatCallback;
        Bundle b = new Bundle();
        b.putBoolean("isShare", true);
        Common.toActivity(context, ArticleManageIndexActivity.class, b);
    }

    @Override
    public void getShareArticleData(Context context, ShareToChatCallback shareToChatCallback) {
        MainProvider.shareCallback = shareToChatCallback;
        Bundle b = new Bundle();
        b.putBoolean("isShare", true);
        Common.toActivity(context, ArticleManageIndexActivity.class, b);
    }

    @Override
    public void getShareVideoData(Context context, ShareToChatCallback shareToChatCallback) {
        MainProvider.shareCallback = shareToChatCallback;
        Bundle b = new Bundle();
        b.putBoolean("isShare", true);
        // Same steps as the other share methods, but it opens the video screen.
        Common.toActivity(context, VideoActivity.class, b);
    }


}
