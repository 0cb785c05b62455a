// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a one-to-one or group conversation of the
// logged-in user.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public String getGroupName() {
        IMCloud.Group g = type == TIMConversationType.Group ? IMCloud.group(peer) : null;
        return g != null ? g.name : "";
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        final int code = IMCloud.sendMessage(TIMManager.getInstance().getLoginUser(), type, peer, msg);
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess(msg);
            } else {
                callback.onError(code, IMCloud.errorText(code));
            }
        });
    }

    /** Up to count messages older than last (all when last is null), newest first. */
    public void getMessage(final int count, final TIMMessage last, final TIMValueCallBack<List<TIMMessage>> callback) {
        final String me = TIMManager.getInstance().getLoginUser();
        final List<TIMMessage> result = new ArrayList<>();
        if (me != null) {
            List<TIMMessage> all = IMCloud.messagesOf(me, type, peer);
            for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
                if (last == null || all.get(i).seq < last.seq) {
                    result.add(all.get(i));
                }
            }
        }
        IMCloud.post(() -> {
            if (me == null) {
                callback.onError(IMCloud.ERR_NOT_LOGGED_IN, IMCloud.errorText(IMCloud.ERR_NOT_LOGGED_IN));
            } else {
                callback.onSuccess(result);
            }
        });
    }

    public TIMMessage getLastMsg() {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            return null;
        }
        List<TIMMessage> all = IMCloud.messagesOf(me, type, peer);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    public long getUnreadMessageNum() {
        String me = TIMManager.getInstance().getLoginUser();
        return me == null ? 0 : IMCloud.unread(me, type, peer);
    }

    /** Marks the conversation read up to last (everything when null). */
    public void setReadMessage(TIMMessage last, final TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null) {
            IMCloud.markRead(me, type, peer, last);
            TIMManager.getInstance().refresh();
        }
        // Success is posted even when nobody is logged in and nothing was marked; the real SDK
        // fails calls made without a login.
        if (callback != null) {
            IMCloud.post(callback::onSuccess);
        }
    }

    List<TIMConversation> asList() {
        return Collections.singletonList(this);
    }
}
