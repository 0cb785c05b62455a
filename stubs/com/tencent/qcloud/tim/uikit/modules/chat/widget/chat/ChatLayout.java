// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.widget.chat): a chat screen's body:
// notice bar, message list and input. It loads the conversation from the IM stand-in, shows new
// messages as they arrive, marks them read and sends what the input hands it.
package com.tencent.qcloud.tim.uikit.modules.chat.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.manager.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout implements TIMMessageListener {

    public interface GroupNameChangeListener {
        void onGroupNameChanged(String name);
    }

    private final NoticeLayout noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private ChatProvider provider = new ChatProvider();
    private GroupNameChangeListener groupNameChangeListener;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        noticeLayout = new NoticeLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        inputLayout.setChatLayout(this);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        messageLayout.setChatProvider(provider);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Shows the chat: loads its messages, marks them read and listens for new ones. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        provider = new ChatProvider();
        messageLayout.setChatProvider(provider);
        if (info.getType() == TIMConversationType.C2C) {
            ConversationManagerKit.getInstance().rememberTitle(info.getId(), info.getChatName());
        }
        TIMManager.getInstance().addMessageListener(this);
        final ChatProvider loading = provider;
        final TIMConversation conversation = conversation();
        // This stub asks for the whole history at once with Integer.MAX_VALUE, while TUIKit loads
        // a chat's messages a page at a time as the list is scrolled back.
        conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                List<MessageInfo> list = new ArrayList<>();
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    MessageInfo m = MessageInfoUtil.TIMMessage2MessageInfo(msgs.get(i), isGroup());
                    if (m != null) {
                        list.add(m);
                    }
                }
                loading.setDataSource(list);
                conversation.setReadMessage(null, null);
                if (isGroup() && groupNameChangeListener != null && !conversation.getGroupName().isEmpty()) {
                    groupNameChangeListener.onGroupNameChanged(conversation.getGroupName());
                }
            }
        });
    }

    private boolean isGroup() {
        return chatInfo.getType() == TIMConversationType.Group;
    }

    private TIMConversation conversation() {
        return TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (chatInfo == null) {
            return false;
        }
        for (TIMMessage msg : msgs) {
            TIMConversation c = msg.getConversation();
            if (c != null && c.getType() == chatInfo.getType() && c.getPeer().equals(chatInfo.getId())) {
                MessageInfo m = MessageInfoUtil.TIMMessage2MessageInfo(msg, isGroup());
                if (m != null) {
                    provider.addMessageInfo(m);
                }
                c.setReadMessage(msg, null);
            }
        }
        return false;
    }

    /** Sends a message built by MessageInfoUtil to this chat and shows it with its send status. */
    public void sendMessage(final MessageInfo info, boolean retry) {
        if (chatInfo == null || info == null) {
            return;
        }
        final ChatProvider target = provider;
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        info.setGroup(isGroup());
        if (!retry) {
            target.addMessageInfo(info);
        }
        conversation().sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                target.updateMessageInfo(info);
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                info.setId(msg.getMsgId());
                info.setFromUser(msg.getSender());
                info.setMsgTime(msg.timestamp() * 1000);
                target.updateMessageInfo(info);
            }
        });
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(this);
        if (chatInfo != null) {
            conversation().setReadMessage(null, null);
        }
    }

    public void setGroupNameChangeListener(GroupNameChangeListener listener) {
        groupNameChangeListener = listener;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    ChatProvider getProvider() {
        return provider;
    }
}
