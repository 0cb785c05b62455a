package com.cyteza.app.common.router.provider.doctor;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;

/**
 * Contract for the doctor app's main module. onUserSigExpired and onForceOffline are session-end
 * notifications that the module handles, and they take no arguments.
 */
public interface IDocMainProvider extends IProvider {

    /**
     * 统一全局的Application代理
     *
     * @param application Application
     */
    void applicationOnCreate(Application application);

    /**
     * 进入医生主页
     *
     * @param activityContext      Activity Context
     * @param toLifeArchivesIfNeed 是否需要跳转到健康档案
     */
    void enterHome(Context activityContext, boolean toLifeArchivesIfNeed);

    /**
     * 进入详情
     *
     * @param activityContext Activity Context
     * @param id            the id
     */
    void enterArchivedDetail(Context activityContext, String id);

    /**
     * 用户签名过期
     */
    void onUserSigExpired();

    /**
     * 强制下线
     */
    void onForceOffline();

    /**
     * Shared by the three share methods below. It returns the title, picture URL and source page
     * URL of the picked item so it can be posted into a chat.
     */
    interface ShareToChatCallback {
        boolean shareToChatSuccess(String title, String picUrl, String srcPageUrl);
    }

    //分享精选文章
    void getShareArticleData(Context context, ShareToChatCallback callback);

    //分享视频
    void getShareVideoData(Context context, ShareToChatCallback callback);

    //分享直播
    void getShareLiveData(Context context, ShareToChatCallback callback);


    /**
     * 添加群好友
     *
     * @param context     Context
     * @param chatGroupId 群ID
     * @param objs        群好友ID
     */

    void addGroupMembers(Context context, String chatGroupId, ArrayList<String> objs);

}
