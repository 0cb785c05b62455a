package com.cyteza.app.common.im;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.util.Preferences;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * IM set-up for the app: starts the IM kit, logs the user in with the user sig saved at login and
 * out again.
 */
public class IMApplication {
    private static final String TAG = "IMApplication";
    /** The IM app id; the in-process IM takes any. */
    private static final int SDK_APP_ID = 0;

    private static IMApplication instance;
    private static Application application;

    public static void onCreate(Application app) {
        application = app;
        instance = new IMApplication();
        TUIKit.init(app, SDK_APP_ID);
        // The group profile screen's "add members" opens the app's member picker.
        GroupInfoActivity.ADD_MEMBERS_HANDLER = (context, groupId, memberIds) ->
                RouterUtil.DOCTOR.getDOCMainProvider().addGroupMembers(context, groupId, memberIds);
        // After the application has finished starting: a saved session logs into IM again.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (BaseApplication.isLogin()) {
                autoLoginIM();
            }
        });
    }

    public static IMApplication getInstance() {
        return instance;
    }

    public static Context getApplication() {
        return application;
    }

    /** Logs into IM as the saved user with the saved user sig, then sets the IM nickname and avatar. */
    public static void autoLoginIM() {
        TUIKit.login(BaseApplication.getUserId_2(), Preferences.getValue("IM_USER_SIG"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                HashMap<String, Object> profile = new HashMap<>();
                profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, Preferences.getValue("USER_NAME"));
                profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, Preferences.getValue("USER_ICON"));
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "IM login failed: " + errCode + " " + errMsg);
            }
        });
    }

    public static void logoutIM() {
        TUIKit.logout(null);
    }

    /** Reloads the conversations and tells the conversation screen to redraw. */
    public void refreshArchiveStatus() {
        ConversationManagerKit.getInstance().loadConversation(null);
        EventBus.getDefault().post("refreshConversation");
    }
}
