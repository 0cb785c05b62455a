// Stand-in for the Tencent IM SDK (com.tencent.imsdk): user profiles, with the local cache that
// queryUserProfile reads.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> cache = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** The locally cached profile, or null when it was never fetched. */
    public synchronized TIMUserProfile queryUserProfile(String identifier) {
        return cache.get(identifier);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, final TIMValueCallBack<List<TIMUserProfile>> callback) {
        final boolean loggedIn = TIMManager.getInstance().getLoginUser() != null;
        final List<TIMUserProfile> list = new ArrayList<>();
        if (loggedIn) {
            for (String id : identifiers) {
                if (id != null && !id.isEmpty()) {
                    TIMUserProfile p = IMCloud.profile(id);
                    cache(p);
                    list.add(p);
                }
            }
        }
        IMCloud.post(() -> {
            if (loggedIn) {
                callback.onSuccess(list);
            } else {
                callback.onError(IMCloud.ERR_NOT_LOGGED_IN, IMCloud.errorText(IMCloud.ERR_NOT_LOGGED_IN));
            }
        });
    }

    /** Keys: TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, TIM_PROFILE_TYPE_KEY_FACEURL. */
    public void modifySelfProfile(HashMap<String, Object> profile, final TIMCallBack callback) {
        final String me = TIMManager.getInstance().getLoginUser();
        if (me != null) {
            // Only the nickname and avatar keys are read and any other key is dropped silently;
            // the real SDK also accepts further profile fields.
            Object nick = profile.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK);
            Object face = profile.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL);
            IMCloud.setProfile(me, nick == null ? null : nick.toString(), face == null ? null : face.toString());
            cache(IMCloud.profile(me));
        }
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (me != null) {
                callback.onSuccess();
            } else {
                callback.onError(IMCloud.ERR_NOT_LOGGED_IN, IMCloud.errorText(IMCloud.ERR_NOT_LOGGED_IN));
            }
        });
    }

    synchronized void cache(TIMUserProfile p) {
        cache.put(p.getIdentifier(), p);
    }

    synchronized void clearCache() {
        cache.clear();
    }
}
