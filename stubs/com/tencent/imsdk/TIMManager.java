// Stand-in for the Tencent IM SDK (com.tencent.imsdk): login with the user sig, conversations and
// the listeners that get new messages and conversation changes (on the main thread).
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final List<TIMRefreshListener> refreshListeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /** The app process starts: an empty in-process cloud, nobody logged in, no listeners. */
    public int init(Context context, int sdkAppId) {
        IMCloud.reset();
        loginUser = null;
        messageListeners.clear();
        refreshListeners.clear();
        TIMFriendshipManager.getInstance().clearCache();
        return 0;
    }

    public void login(String identifier, String userSig, final TIMCallBack callback) {
        // Any non-empty userSig is accepted here; the real SDK has the server verify the sig and
        // fails the login when it is invalid.
        final boolean ok = identifier != null && !identifier.isEmpty() && userSig != null && !userSig.isEmpty();
        if (ok) {
            loginUser = identifier;
            IMCloud.register(identifier);
            TIMFriendshipManager.getInstance().cache(IMCloud.profile(identifier));
        }
        IMCloud.post(() -> {
            if (ok) {
                callback.onSuccess();
                refresh();
            } else {
                callback.onError(IMCloud.ERR_INVALID_PARAMETERS, "identifier and userSig are required");
            }
        });
    }

    public void logout(final TIMCallBack callback) {
        loginUser = null;
        TIMFriendshipManager.getInstance().clearCache();
        IMCloud.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            refresh();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public List<TIMConversation> getConversationList() {
        return loginUser == null ? new ArrayList<TIMConversation>() : IMCloud.conversationsOf(loginUser);
    }

    /** Deletes the conversation and its messages for the logged-in user. */
    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return false;
        }
        IMCloud.deleteConversation(loginUser, type, peer);
        refresh();
        return true;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addRefreshListener(TIMRefreshListener listener) {
        if (!refreshListeners.contains(listener)) {
            refreshListeners.add(listener);
        }
    }

    public void removeRefreshListener(TIMRefreshListener listener) {
        refreshListeners.remove(listener);
    }

    /** Main thread: a message reached the cloud. */
    void dispatch(TIMMessage msg) {
        String me = loginUser;
        if (me == null || !IMCloud.involves(me, msg)) {
            return;
        }
        if (!me.equals(msg.sender) || msg.getElement(0) instanceof TIMGroupTipsElem) {
            List<TIMMessage> list = Collections.singletonList(msg);
            for (TIMMessageListener l : new ArrayList<>(messageListeners)) {
                l.onNewMessages(list);
            }
        }
        List<TIMConversation> changed = msg.getConversation().asList();
        for (TIMRefreshListener l : new ArrayList<>(refreshListeners)) {
            l.onRefreshConversation(changed);
        }
    }

    void refresh() {
        for (TIMRefreshListener l : new ArrayList<>(refreshListeners)) {
            l.onRefresh();
        }
    }
}
