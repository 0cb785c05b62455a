// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.manager): builds the
// logged-in user's conversation list from the IM stand-in (pinned first, then newest), keeps it
// current as messages come and go, keeps pinning and counts unread messages.
package com.tencent.qcloud.tim.uikit.modules.conversation.manager;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConversationManagerKit implements TIMRefreshListener {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final ConversationProvider provider = new ConversationProvider();
    /** login user -> pinned conversation ids. */
    private final Map<String, Set<String>> tops = new HashMap<>();
    /** C2C peer -> the name the app opened the chat with (used while the peer has no nickname). */
    private final Map<String, String> titles = new HashMap<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Loads the list into the provider; callback (may be null) gets the provider. */
    public void loadConversation(IUIKitCallBack callback) {
        TIMManager.getInstance().addRefreshListener(this);
        rebuild();
        if (callback != null) {
            callback.onSuccess(provider);
        }
    }

    public ConversationProvider getProvider() {
        return provider;
    }

    private Set<String> myTops() {
        String me = TIMManager.getInstance().getLoginUser();
        Set<String> set = tops.get(me);
        if (set == null) {
            set = new HashSet<>();
            tops.put(me, set);
        }
        return set;
    }

    public boolean isTopConversation(String id) {
        return myTops().contains(id);
    }

    public void setConversationTop(String id, boolean top) {
        if (top) {
            myTops().add(id);
        } else {
            myTops().remove(id);
        }
        rebuild();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        TIMManager.getInstance().deleteConversationAndLocalMsgs(
                conversation.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, conversation.getId());
        rebuild();
    }

    public void rememberTitle(String id, String title) {
        if (title != null && !title.isEmpty()) {
            titles.put(id, title);
        }
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        TIMManager.getInstance().addRefreshListener(this);
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
        rebuild();
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    private void rebuild() {
        List<ConversationInfo> pinned = new ArrayList<>();
        List<ConversationInfo> others = new ArrayList<>();
        int total = 0;
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == TIMConversationType.Group;
            info.setId(c.getPeer());
            info.setGroup(group);
            if (group) {
                info.setTitle(c.getGroupName());
            } else {
                TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(c.getPeer());
                String remembered = titles.get(c.getPeer());
                info.setTitle(p != null && !p.getNickName().isEmpty() ? p.getNickName()
                        : remembered != null ? remembered : c.getPeer());
                info.setIconUrl(p != null ? p.getFaceUrl() : null);
            }
            info.setUnRead((int) c.getUnreadMessageNum());
            total += info.getUnRead();
            TIMMessage last = c.getLastMsg();
            if (last != null) {
                info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(last, group));
                info.setLastMessageTime(last.timestamp() * 1000);
            }
            info.setTop(isTopConversation(c.getPeer()));
            (info.isTop() ? pinned : others).add(info);
        }
        pinned.addAll(others);
        provider.setDataSource(pinned);
        unreadTotal = total;
        for (MessageUnreadWatcher w : new ArrayList<>(unreadWatchers)) {
            w.updateUnread(total);
        }
    }

    @Override
    public void onRefresh() {
        rebuild();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        rebuild();
    }
}
