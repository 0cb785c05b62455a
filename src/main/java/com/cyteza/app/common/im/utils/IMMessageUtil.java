/*
 * Single relay between the IM SDK and the provider's listeners. Adding an unread or list listener
 * registers this object with ConversationManagerKit as an unread watcher, and adding a room
 * listener registers it with TIMManager for new messages. updateUnread forwards the total and a
 * per-conversation snapshot of id and unread count; onNewMessages routes group messages by group
 * id, sending text to the room's message listeners and group tips to its member listeners.
 */
package com.cyteza.app.common.im.utils;

import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands IM events to the provider's listeners: the unread total, each conversation's unread count,
 * and per chat room its new text messages and member count.
 */
public class IMMessageUtil implements TIMMessageListener, ConversationManagerKit.MessageUnreadWatcher {
    private static final IMMessageUtil instance = new IMMessageUtil();

    private final List<IIMProvider.MessageUnreadListener> unreadListeners = new ArrayList<>();
    private final List<IIMProvider.MessagesUpdateListener> listUpdateListeners = new ArrayList<>();
    /**
     * Keyed by group id, the conversation peer that onNewMessages reads.
     */
    private final Map<String, List<IIMProvider.ChatRoomMessageListener>> roomMessageListeners = new HashMap<>();
    private final Map<String, List<IIMProvider.ChatRoomMembersChangeListener>> roomMembersListeners = new HashMap<>();

    public static IMMessageUtil getInstance() {
        return instance;
    }

    public void addMessageUnreadListener(IIMProvider.MessageUnreadListener listener) {
        unreadListeners.add(listener);
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    public void addMessageListUpdateListener(IIMProvider.MessagesUpdateListener listener) {
        listUpdateListeners.add(listener);
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    public void addChatRoomMessageListener(String roomId, IIMProvider.ChatRoomMessageListener listener) {
        listFor(roomMessageListeners, roomId).add(listener);
        TIMManager.getInstance().addMessageListener(this);
    }

    public void removeChatRoomMessageListener(String roomId, IIMProvider.ChatRoomMessageListener listener) {
        listFor(roomMessageListeners, roomId).remove(listener);
    }

    public void addChatRoomMembersChangeListener(String roomId, IIMProvider.ChatRoomMembersChangeListener listener) {
        listFor(roomMembersListeners, roomId).add(listener);
        TIMManager.getInstance().addMessageListener(this);
    }

    public void removeChatRoomMembersChangeListener(String roomId, IIMProvider.ChatRoomMembersChangeListener listener) {
        listFor(roomMembersListeners, roomId).remove(listener);
    }

    /**
     * Creates and stores an empty list for an unknown key, so it never returns null and later adds
     * land in the map; removing from an unknown room therefore leaves an empty entry.
     */
    private static <T> List<T> listFor(Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    @Override
    public void updateUnread(int count) {
        // The loops run over copies, so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (IIMProvider.MessageUnreadListener l : new ArrayList<>(unreadListeners)) {
            l.updateUnread(count);
        }
        ArrayList<IIMProvider.Message> messages = new ArrayList<>();
        // One snapshot of every conversation in the kit's provider, reduced to id and unread
        // count, is built per call and handed to all list listeners.
        for (ConversationInfo info : ConversationManagerKit.getInstance().getProvider().getDataSource()) {
            IIMProvider.Message m = new IIMProvider.Message();
            m.id = info.getId();
            m.unreadCount = info.getUnRead();
            messages.add(m);
        }
        for (IIMProvider.MessagesUpdateListener l : new ArrayList<>(listUpdateListeners)) {
            l.messagesUpdate(messages);
        }
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // Only group messages go on; one-to-one messages and ones without a conversation are
            // skipped.
            if (msg.getConversation() == null || msg.getConversation().getType() != TIMConversationType.Group) {
                continue;
            }
            String roomId = msg.getConversation().getPeer();
            // Only the first element is inspected, so it alone decides whether a message counts as
            // text or as a group tip.
            TIMElem elem = msg.getElement(0);
            if (elem instanceof TIMTextElem) {
                IIMProvider.ChatRoomMessage m = new IIMProvider.ChatRoomMessage();
                TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(msg.getSender());
                // The sender's nickname when a profile is found and its nickname is not empty,
                // otherwise the raw sender id.
                m.sender = p != null && !p.getNickName().isEmpty() ? p.getNickName() : msg.getSender();
                // The SDK's seconds become milliseconds: 1500 becomes 1500000.
                m.time = msg.timestamp() * 1000;
                m.message = ((TIMTextElem) elem).getText();
                // Each text message goes out as its own one-element list, which means one callback
                // per message.
                ArrayList<IIMProvider.ChatRoomMessage> list = new ArrayList<>();
                list.add(m);
                for (IIMProvider.ChatRoomMessageListener l : new ArrayList<>(listFor(roomMessageListeners, roomId))) {
                    l.onNewMessage(list);
                }
            } else if (elem instanceof TIMGroupTipsElem) {
                for (IIMProvider.ChatRoomMembersChangeListener l : new ArrayList<>(listFor(roomMembersListeners, roomId))) {
                    // The member count is cast to int before it is handed on.
                    l.onChanged((int) ((TIMGroupTipsElem) elem).getMemberNum());
                }
            }
        }
        // false lets the SDK pass the messages on to its other message listeners as well.
        return false;
    }
}
