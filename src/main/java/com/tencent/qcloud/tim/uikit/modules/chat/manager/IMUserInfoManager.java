/*
 * Keeps a shared in-memory cache of instant-messaging user profiles, keyed by identifier and
 * filled from the SDK's friendship manager. Every load overload ends in the three-argument loader.
 * It asks the SDK for the profiles asynchronously, adds identifiers not yet cached, and then
 * passes the returned list to an optional callback. getUserProfile checks the cache first and then
 * the SDK's local profile query. If both miss, it starts a forced server load and returns null, so
 * a later lookup can find the profile.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.manager;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class IMUserInfoManager {
    private static volatile IMUserInfoManager singleton;
    /**
     * Public and static, so every caller shares it without synchronization; the code here only
     * adds entries whose identifier is absent.
     */
    public static HashMap<String, TIMUserProfile> userProfileMap = new HashMap<>();

    private IMUserInfoManager() {
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the finished instance, and
     * the lock stops two threads from each creating one.
     */
    public static IMUserInfoManager getSingleton() {
        if (singleton == null) {
            synchronized (IMUserInfoManager.class) {
                if (singleton == null) {
                    singleton = new IMUserInfoManager();
                }
            }
        }
        return singleton;
    }

    public static void loadUserProfileById(String id) {
        loadUserProfilesByIds(Arrays.asList(id), false, null);
    }

    public static void loadUserProfileById(String id, LoadUserProfilesCallback callback) {
        loadUserProfilesByIds(Arrays.asList(id), false, callback);
    }

    public static void loadUserProfileById(String id, boolean forceRefresh) {
        loadUserProfilesByIds(Arrays.asList(id), forceRefresh, null);
    }

    public static void loadUserProfileById(String id, boolean forceRefresh, LoadUserProfilesCallback callback) {
        loadUserProfilesByIds(Arrays.asList(id), forceRefresh, callback);
    }

    public static void loadUserProfilesByIds(List<String> ids) {
        loadUserProfilesByIds(ids, false, null);
    }

    public static void loadUserProfilesByIds(List<String> ids, LoadUserProfilesCallback callback) {
        loadUserProfilesByIds(ids, false, callback);
    }

    /**
     * Failures are only logged, so the callback runs on success alone.
     */
    public static void loadUserProfilesByIds(List<String> ids, boolean forceRefresh, final LoadUserProfilesCallback callback) {
        TIMFriendshipManager.getInstance().getUsersProfile(ids, forceRefresh, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.d(desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> userProfiles) {
                // Profiles already cached are kept; only new ones are added
                for (TIMUserProfile userProfile : userProfiles) {
                    if (!userProfileMap.containsKey(userProfile.getIdentifier())) {
                        userProfileMap.put(userProfile.getIdentifier(), userProfile);
                    }
                }
                // The callback gets every returned profile, including ones whose older cached copy
                // was kept.
                if (callback != null) callback.onSuccess(userProfiles);
            }
        });
    }

    public static TIMUserProfile getUserProfile(String id) {
        if (userProfileMap.containsKey(id)) {
            return userProfileMap.get(id);
        } else {
            // A profile found locally is cached at once, so later lookups for this id skip the
            // SDK.
            TIMUserProfile userProfile = TIMFriendshipManager.getInstance().queryUserProfile(id);
            if (userProfile != null) {
                userProfileMap.put(id, userProfile);
                return userProfile;
            } else {
                // Not available locally: request it from the server for later lookups
                loadUserProfileById(id, true);
            }
        }
        return null;
    }

    public interface LoadUserProfilesCallback {
        void onSuccess(List<TIMUserProfile> userProfiles);
    }
}
