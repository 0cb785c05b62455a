package com.cyteza.app.common.mlvb;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteza.app.common.mlvb.module.livemanager.view.LiveManagerActivity;
import com.cyteza.app.common.mlvb.module.palyer.view.LivePlayerActivity;
import com.cyteza.app.common.mlvb.module.prepare.view.LivePreparePlayActivity;
import com.cyteza.app.common.mlvb.module.prepare.view.LivePreviewActivity;
import com.cyteza.app.common.mlvb.module.pushplay.view.LivePushPlayActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.util.Common;

/**
 * Router entry of the live module: opens the live screens with the extras they read. The
 * parameters are named by what the callers pass, which differs from the interface's names.
 */
@Route(path = RouterUtil.COMMON.MLVB_PROVIDER)
public class MLVBProvider implements IMLVBProvider {

    /**
     * The pick-mode callback of the live manager; each pick request replaces the previous one.
     */
    public static ClickManagerCallback clickManagerCallback;

    @Override
    public void init(Context context) {
    }

    /**
     * Nothing to prepare at start: the live room is created on first use.
     */
    @Override
    public void applicationOnCreate(Application application) {
    }

    @Override
    public void openLivePreparePlayPage(Context context) {
        Common.toActivity(context, LivePreparePlayActivity.class);
    }

    /**
     * managerType goes to "liva_manager_type"; "" opens the list to manage.
     */
    @Override
    public void openLiveManagerPage(Context context, String managerType) {
        Bundle bundle = new Bundle();
        bundle.putString("liva_manager_type", managerType);
        Common.toActivity(context, LiveManagerActivity.class, bundle);
    }

    /**
     * Opens the list in pick mode: tapping a cover hands the live to the callback.
     */
    @Override
    public void openLiveManagerPage(Context context, ClickManagerCallback clickManagerListener) {
        clickManagerCallback = clickManagerListener;
        Bundle bundle = new Bundle();
        bundle.putString("liva_manager_type", "liva_manager_clickback");
        Common.toActivity(context, LiveManagerActivity.class, bundle);
    }

    @Override
    public void openLivePlayerPage(Context context, String title, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("liva_player_title", title);
        bundle.putString("liva_player_url", videoUrl);
        Common.toActivity(context, LivePlayerActivity.class, bundle);
    }

    @Override
    public void openLivePushPlayPage(Context context, String pushUrl, String liveId, String groupId, String docName, String docAvatar, int orientation, int quality) {
        Bundle bundle = new Bundle();
        bundle.putString("liva_push_url", pushUrl);
        bundle.putString("liva_push_id", liveId);
        bundle.putString("liva_push_groupid", groupId);
        bundle.putString("liva_push_docname", docName);
        bundle.putString("liva_push_docavatar", docAvatar);
        bundle.putInt("liva_push_orientation", orientation);
        bundle.putInt("liva_push_quality", quality);
        Common.toActivity(context, LivePushPlayActivity.class, bundle);
    }

    @Override
    public void openLivePreviewPage(Context context, String liveId) {
        Bundle bundle = new Bundle();
        bundle.putString("liva_preview_id", liveId);
        Common.toActivity(context, LivePreviewActivity.class, bundle);
    }
}
