// Stand-in for the Tencent IM SDK (com.tencent.imsdk): groups of the logged-in user.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    private static final List<String> TYPES = Arrays.asList("Public", "Private", "ChatRoom", "AVChatRoom");

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public static class CreateGroupParam {
        final String groupType;
        final String groupName;
        String faceUrl = "";

        public CreateGroupParam(String groupType, String groupName) {
            this.groupType = groupType;
            this.groupName = groupName;
        }

        public CreateGroupParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }
    }

    public void createGroup(CreateGroupParam param, final TIMValueCallBack<String> callback) {
        final String me = TIMManager.getInstance().getLoginUser();
        final int code = me == null ? IMCloud.ERR_NOT_LOGGED_IN
                : (!TYPES.contains(param.groupType) || param.groupName == null || param.groupName.isEmpty())
                ? IMCloud.ERR_INVALID_PARAMETERS : 0;
        final String id = code == 0
                ? IMCloud.createGroup(me, param.groupType, param.groupName, param.faceUrl, Collections.<String>emptyList()) : null;
        IMCloud.post(() -> {
            if (code == 0) {
                callback.onSuccess(id);
            } else {
                callback.onError(code, IMCloud.errorText(code));
            }
        });
    }

    public void getGroupList(final TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        final String me = TIMManager.getInstance().getLoginUser();
        final List<TIMGroupBaseInfo> list = new ArrayList<>();
        if (me != null) {
            for (IMCloud.Group g : IMCloud.groupsOf(me)) {
                list.add(new TIMGroupBaseInfo(g.id, g.type, g.name, g.faceUrl));
            }
        }
        IMCloud.post(() -> {
            if (me == null) {
                callback.onError(IMCloud.ERR_NOT_LOGGED_IN, IMCloud.errorText(IMCloud.ERR_NOT_LOGGED_IN));
            } else {
                callback.onSuccess(list);
            }
        });
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        // reason is ignored and the user joins at once, whatever the group type; in the real SDK
        // joining follows the group's type and join option and may wait for approval.
        answer(me == null ? IMCloud.ERR_NOT_LOGGED_IN : IMCloud.join(me, groupId), callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        answer(me == null ? IMCloud.ERR_NOT_LOGGED_IN : IMCloud.quit(me, groupId), callback);
    }

    /**
     * Runs without a logged-in user and for callers outside the group; the real SDK needs a login
     * first.
     */
    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        final IMCloud.Group g = IMCloud.group(groupId);
        final List<TIMGroupMemberInfo> list = new ArrayList<>();
        if (g != null) {
            synchronized (IMCloud.class) {
                for (String u : g.members) {
                    list.add(new TIMGroupMemberInfo(u, u.equals(g.owner)));
                }
            }
        }
        IMCloud.post(() -> {
            if (g == null) {
                callback.onError(IMCloud.ERR_GROUP_NOT_FOUND, IMCloud.errorText(IMCloud.ERR_GROUP_NOT_FOUND));
            } else {
                callback.onSuccess(list);
            }
        });
    }

    private static void answer(final int code, final TIMCallBack callback) {
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, IMCloud.errorText(code));
            }
        });
    }
}
