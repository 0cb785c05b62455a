/*
 * Implements the app's IM provider interface on top of the Tencent IM SDK and its chat UI kit.
 * One-to-one chats open only after a backend request creates a doctor–customer relation. Group
 * methods wrap TIMGroupManager and conversation calls and turn SDK results into the interface's
 * own GroupInfo and ChatRoomMessage types before handing them to caller callbacks. Listener
 * registration goes to the IMMessageUtil singleton, and application start, login and logout go to
 * IMApplication. The only instance state is the listener kept by recommendedGoods.
 */
package com.cyteza.app.common.im;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.im.entity.request.CreateDoctorCustomerRelationPostRequest;
import com.cyteza.app.common.im.entity.response.CreateDoctorCustomerRelationPostResponse;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.im.modules.conversation.view.ConversationActivity;
import com.cyteza.app.common.im.utils.IMMessageUtil;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.manager.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this class with ARouter under "/im/provider", so callers can obtain it through the
 * router by that path.
 */
@Route(path = "/im/provider")
public class IMProvider implements IIMProvider {

    /**
     * Set only inside the success callback of recommendedGoods, so it holds the listener from the
     * most recent successful goods recommendation and stays null until one succeeds.
     */
    private RecommendedGoodsListener recommendedListener;

    /**
     * Intentionally empty; the IM setup is done in applicationOnCreate instead.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void applicationOnCreate(Application application) {
        IMApplication.onCreate(application);
    }

    @Override
    public void openMessageList(Context context) {
        ConversationActivity.action(context);
    }

    /**
     * Opens a one-to-one chat with imUserId, but only after the server has created the relation
     * record for that id.
     */
    @Override
    public void startConversation(final Context context, final String imUserId, final String chatName) {
        // The loading indicator, toast and hide calls all depend on context being a BaseActivity;
        // with any other Context, a failure produces no visible feedback.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        CreateDoctorCustomerRelationPostRequest request = new CreateDoctorCustomerRelationPostRequest();
        // The IM user id is sent as the doctor id, so the relation request assumes the chat
        // partner's IM id and doctor id are the same value.
        request.doctor_id = imUserId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<CreateDoctorCustomerRelationPostResponse>() {

            @Override
            protected void onSuccess(CreateDoctorCustomerRelationPostResponse response) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                // The chat opens only on success; on failure the user stays on the current screen
                // with just the toast.
                openConversation(context,imUserId,chatName);
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast(msg);
                    ((BaseActivity) context).hideLoading();
                }
            }
        });

    }

    /**
     * Follows the same relation-then-chat flow as startConversation, but also passes archiveId to
     * ChatActivity.
     */
    @Override
    public void startConversationWithArchive(final Context context, final String imUserId, final String chatName, final String archiveId) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        CreateDoctorCustomerRelationPostRequest request = new CreateDoctorCustomerRelationPostRequest();
        request.doctor_id = imUserId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<CreateDoctorCustomerRelationPostResponse>() {

            @Override
            protected void onSuccess(CreateDoctorCustomerRelationPostResponse response) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                // Builds the C2C ChatInfo inline rather than calling openConversation, because the
                // archive id needs the three-argument ChatActivity.action overload.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(imUserId);
                chatInfo.setChatName(chatName);
                ChatActivity.action(context, chatInfo, archiveId);

            }

            @Override
            protected void onFailure(int code, String msg) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast(msg);
                    ((BaseActivity) context).hideLoading();
                }
            }
        });
    }

    /**
     * Opens a one-to-one chat directly, without the relation request that startConversation makes
     * first.
     */
    @Override
    public void openConversation(Context context, String imUserId, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(imUserId);
        chatInfo.setChatName(chatName);
        ChatActivity.action(context, chatInfo);
    }

    @Override
    public void openGroupConversation(Context context, String groupId, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(groupId);
        chatInfo.setChatName(chatName);
        ChatActivity.action(context, chatInfo);
    }

    @Override
    public void getJoinedGroupList(final LoadGroupListCallback loadGroupListCallback) {
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int code, String desc) {
                // A null callback is allowed; the SDK result is then simply dropped.
                if (loadGroupListCallback != null) {
                    loadGroupListCallback.fail(desc);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                if (loadGroupListCallback != null) {
                    // A null or empty SDK list is reported as onSuccess(null), not as an empty
                    // list, so callers must null-check the result.
                    if (timGroupBaseInfos == null || timGroupBaseInfos.isEmpty()) {
                        loadGroupListCallback.onSuccess(null);
                    } else {
                        List<GroupInfo> groupInfoList = new ArrayList<>();
                        for (int i = 0 ; i < timGroupBaseInfos.size() ; i++) {
                            TIMGroupBaseInfo timGroupBaseInfo = timGroupBaseInfos.get(i);
                            GroupInfo groupInfo = new GroupInfo();
                            groupInfo.groupType = timGroupBaseInfo.getGroupType();
                            groupInfo.groupId = timGroupBaseInfo.getGroupId();
                            groupInfo.groupName = timGroupBaseInfo.getGroupName();
                            groupInfo.faceUrl = timGroupBaseInfo.getFaceUrl();
                            groupInfoList.add(groupInfo);
                        }
                        loadGroupListCallback.onSuccess(groupInfoList);
                    }
                }
            }
        });
    }

    @Override
    public void createChatRoom(GroupInfo groupInfo, final CreateChatRoomCallBack callBack) {
        // The group type and name come from groupInfo and are passed as the SDK's required
        // creation parameters; the face URL is set separately.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(groupInfo.groupType, groupInfo.groupName);
        param.setFaceUrl(groupInfo.faceUrl);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                callBack.fail(desc);
            }

            @Override
            public void onSuccess(String s) {
                // Passes on unchanged the string the SDK returns for the newly created group.
                callBack.onSuccess(s);
            }
        });
    }

    @Override
    public void setMessageUnreadListener(MessageUnreadListener messageUnreadListener) {
        // Hands the listener to IMMessageUtil's add method; this class keeps no reference to it.
        IMMessageUtil.getInstance().addMessageUnreadListener(messageUnreadListener);
    }

    @Override
    public void setMessageListUpdateListener(MessagesUpdateListener messagesUpdateListener) {
        IMMessageUtil.getInstance().addMessageListUpdateListener(messagesUpdateListener);
    }

    @Override
    public void loginIM() {
        // Delegates to IMApplication, which performs the login with whatever credentials it
        // already holds; this provider supplies none.
        IMApplication.autoLoginIM();
    }

    @Override
    public void logoutIM() {
        IMApplication.logoutIM();
    }

    /**
     * 加群
     *
     * @param groupId
     * @param joinChatRoomCallback
     */
    @Override
    public void joinChatRoom(String groupId, final JoinChatRoomCallback joinChatRoomCallback) {
        // The join request is sent with an empty reason string.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (joinChatRoomCallback != null) {
                    joinChatRoomCallback.fail(desc);
                }
            }

            @Override
            public void onSuccess() {
                if (joinChatRoomCallback != null) {
                    joinChatRoomCallback.success();
                }
            }
        });
    }

    /**
     * 退群
     *
     * @param groupId
     * @param quitChatRoomCallback
     */
    @Override
    public void quitChatRoom(String groupId, final QuitChatRoomCallback quitChatRoomCallback) {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (quitChatRoomCallback != null) {
                    quitChatRoomCallback.fail(desc);
                }
            }

            @Override
            public void onSuccess() {
                if (quitChatRoomCallback != null) {
                    quitChatRoomCallback.success();
                }
            }
        });
    }

    /**
     * 发送群文本消息
     *
     * @param conversationId
     * @param message
     * @param callback
     */
    @Override
    public void sendChatRoomMessage(String conversationId, String message, final SendChatRoomMessagesCallback callback) {
        // Sends through the Group conversation, so conversationId must be a group id.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, conversationId);
        // The text is wrapped by the UI kit's message builder and its underlying TIMMessage is
        // what gets sent.
        conversation.sendMessage(MessageInfoUtil.buildTextMessage(message).getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("im_debug", "sendChatRoomMessage==onError");
                if (callback != null) {
                    callback.fail(desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage message) {
                if (callback != null) {
                    MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(message, true);
                    ChatRoomMessage chatRoomMessage = new ChatRoomMessage();
                    // The sender starts as the raw user id and is replaced by the nickname only
                    // when queryUserProfile returns a profile.
                    chatRoomMessage.sender = messageInfo.getFromUser();
                    chatRoomMessage.time = messageInfo.getMsgTime();
                    TIMUserProfile uIUserInfo = TIMFriendshipManager.getInstance().queryUserProfile(messageInfo.getFromUser());
                    if (uIUserInfo != null) {
                        chatRoomMessage.sender = uIUserInfo.getNickName();

                    }
                    // Only a first element that is text fills message; for any other element type
                    // the field keeps its default value.
                    if (message.getElement(0) instanceof TIMTextElem) {
                        chatRoomMessage.message = ((TIMTextElem) message.getElement(0)).getText();
                    }
                    callback.success(chatRoomMessage);
                }
                // Logged whether or not a callback was supplied.
                Log.e("im_debug", "sendChatRoomMessage==" + message.getMsgId());
            }
        });
    }

    /**
     * 拉取聊天室最新100条消息
     *
     * @param conversationId
     * @param loadChatRoomMessagesCallback
     */
    @Override
    public void loadChatRoomMessages(String conversationId, final LoadChatRoomMessagesCallback loadChatRoomMessagesCallback) {
        // Like sendChatRoomMessage, this reads a Group conversation, so conversationId must be a
        // group id.
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, conversationId);

        // Requests up to 100 messages; passing null as the last message starts the page from the
        // newest stored message.
        timConversation.getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                if (loadChatRoomMessagesCallback != null) {
                    loadChatRoomMessagesCallback.fail(desc);
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                ArrayList<ChatRoomMessage> chatRoomMessages = new ArrayList<>();
                for (TIMMessage timMessage : timMessages) {
                    // Each message is converted the same way as in sendChatRoomMessage: sender id,
                    // replaced by nickname when a profile is found, plus the text of the first
                    // element when it is a text element.
                    MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, true);
                    ChatRoomMessage chatRoomMessage = new ChatRoomMessage();
                    chatRoomMessage.sender = messageInfo.getFromUser();
                    chatRoomMessage.time = messageInfo.getMsgTime();
                    TIMUserProfile uIUserInfo = TIMFriendshipManager.getInstance().queryUserProfile(messageInfo.getFromUser());
                    if (uIUserInfo != null) {
                        chatRoomMessage.sender = uIUserInfo.getNickName();

                    }
                    if (timMessage.getElement(0) instanceof TIMTextElem) {
                        chatRoomMessage.message = ((TIMTextElem) timMessage.getElement(0)).getText();
                    }
                    // Inserting at index 0 reverses the SDK order, e.g. a returned [c, b, a]
                    // becomes [a, b, c].
                    chatRoomMessages.add(0, chatRoomMessage);
                }

                // The conversion runs even when the callback is null; only the delivery is
                // skipped.
                if (loadChatRoomMessagesCallback != null) {
                    loadChatRoomMessagesCallback.success(chatRoomMessages);
                }
            }
        });
    }

    /**
     * 聊天室消息监听
     *
     * @param conversationId
     * @param chatRoomMessageListener
     */
    @Override
    public void addChatRoomMessageListener(String conversationId, ChatRoomMessageListener chatRoomMessageListener) {
        // Registration is keyed by conversationId inside IMMessageUtil, so the same listener can
        // be registered for several rooms.
        IMMessageUtil.getInstance().addChatRoomMessageListener(conversationId, chatRoomMessageListener);
    }

    /**
     * 取消聊天室消息监听
     *
     * @param conversationId
     * @param chatRoomMessageListener
     */
    @Override
    public void removeChatRoomMessageListener(String conversationId, ChatRoomMessageListener chatRoomMessageListener) {
        // Passes the same conversation id and listener pair that the matching add call used on to
        // IMMessageUtil's remove method.
        IMMessageUtil.getInstance().removeChatRoomMessageListener(conversationId, chatRoomMessageListener);
    }

    /**
     * 聊天室成员变化监听
     *
     * @param conversationId
     * @param chatRoomMembersChangeListener
     */
    @Override
    public void addChatRoomMembersChangeListener(String conversationId, ChatRoomMembersChangeListener chatRoomMembersChangeListener) {
        // Keyed by conversationId in the same way as the message listener.
        IMMessageUtil.getInstance().addChatRoomMembersChangeListener(conversationId, chatRoomMembersChangeListener);
    }

    /**
     * 取消聊天室成员变化监听
     *
     * @param conversationId
     * @param chatRoomMembersChangeListener
     */
    @Override
    public void removeChatRoomMembersChangeListener(String conversationId, ChatRoomMembersChangeListener chatRoomMembersChangeListener) {
        IMMessageUtil.getInstance().removeChatRoomMembersChangeListener(conversationId, chatRoomMembersChangeListener);
    }

    /**
     * Sends a product recommendation to imUserId as a custom C2C message and tells listener when
     * the send succeeds.
     */
    @Override
    public void recommendedGoods(String goodsId, String goodsName, String spec_item_name, String spec_item_id,
                        int goodsNum, String thumbnail, String money, int buyNum, String imUserId, RecommendedGoodsListener listener) {

        TIMConversation mCurrentConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, imUserId);
        // A fresh ChatProvider used only to record the message's final send status after the
        // callback.
        ChatProvider mCurrentProvider = new ChatProvider();
        JSONObject jsonGoods = new JSONObject();
        jsonGoods.put("goodsId",goodsId);
        jsonGoods.put("goodsName",goodsName);
        jsonGoods.put("spec_item_name",spec_item_name);
        jsonGoods.put("spec_item_id",spec_item_id);
        jsonGoods.put("goodsNum",goodsNum);
        jsonGoods.put("thumbnail",thumbnail);
        jsonGoods.put("money",money);
        jsonGoods.put("buyNum",buyNum);
        // The sender's doctor id comes from BaseApplication.getUserId_2(), not from any parameter.
        jsonGoods.put("doctorId", BaseApplication.getUserId_2());
        // The goods JSON is embedded as the data field of an outer object whose type is the string
        // "3", e.g. {"type":"3","data":{"goodsId":...,"doctorId":...}}.
        final MessageInfo message = MessageInfoUtil.buildCustomMessage("{\"type\":\"3\",\"data\":" + jsonGoods.toJSONString() + "}");

        // The send call is started on a new background thread, so the SDK callbacks below are not
        // guaranteed to run on the UI thread.
        new Thread() {
            @Override
            public void run() {
                mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.i(SimpleClickListener.TAG, "sendMessage fail:" + code + "=" + desc);
                        if (mCurrentProvider == null) {
                            return;
                        }
                        // On failure the message is marked as failed and the listener is not told.
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        mCurrentProvider.updateMessageInfo(message);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        TUIKitLog.i(SimpleClickListener.TAG, "sendMessage onSuccess");
                        if (mCurrentProvider == null) {
                            return;
                        }
                        // The listener is stored in the field before it is called, and it is not
                        // null-checked, so listener must be non-null.
                        recommendedListener = listener;
                        recommendedListener.recommendedSuccess();
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        // Copies the server-assigned message id into the local MessageInfo before
                        // the status update, so the provider's record matches the sent message.
                        message.setId(msg.getMsgId());
                        mCurrentProvider.updateMessageInfo(message);
                    }
                });
            }
        }.start();

    }


}
