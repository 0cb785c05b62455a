package com.cyteza.app.common.router.provider.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Contract for the live-streaming module, reached through ARouter. The two openLiveManagerPage
 * overloads differ: one opens an existing room by liveId, the other returns the result through
 * ClickManagerCallback.
 */
public interface IMLVBProvider extends IProvider {

    /**
     * 统一全局的Application代理
     *
     * @param application Application
     */
    void applicationOnCreate(Application application);

    /**
     * 打开直播准备页
     *
     * @param context Context
     */
    void openLivePreparePlayPage(Context context);


    /**
     * 打开直播间管理页
     *
     * @param context Context
     * @param liveId  liveId
     */
    void openLiveManagerPage(Context context, String liveId);

    /**
     * 打开直播观看页
     *
     * @param context Context
     * @param liveId  liveId
     * @param title   title
     */
    void openLivePlayerPage(Context context, String liveId, String title);

    /**
     * 创建直播间回调
     *
     * @param context           Context
     * @param clickManagerListener 监听
     */
    void openLiveManagerPage(Context context, ClickManagerCallback clickManagerListener);

    /**
     * result is an int code and the return is a boolean. Neither meaning is fixed here, so the
     * implementation defines both. Note that roomId and userId are ints elsewhere, while liveId is
     * a String.
     */
    interface ClickManagerCallback {

        boolean clickManagerSuccess(int result, String liveId, String liveImg);
    }

    /**
     * 直播开始 传递liveId 传递title 传递liveImg 传递pushUrl 传递playUrl 传递roomId 传递userId
     *
     * @param context     Context
     * @param liveId      liveId
     * @param liveTitle   liveTitle
     * @param liveImg     liveImg
     * @param livePushUrl livePushUrl
     * @param livePlayUrl livePlayUrl
     * @param roomId      roomId
     * @param userId      userId
     */
    void openLivePushPlayPage(Context context, String liveId, String liveTitle, String liveImg, String livePushUrl, String livePlayUrl, int roomId, int userId);

    /**
     * 直播预览页 传递liveId
     *
     * @param context Context
     * @param liveId  liveId
     */
    void openLivePreviewPage(Context context, String liveId);
}
