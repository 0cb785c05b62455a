package com.cyteza.app.common.router.provider.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the IM module, looked up through ARouter so callers depend only on this interface.
 * applicationOnCreate is the hook meant to be called from the app's Application.onCreate.
 */
public interface IIMProvider extends IProvider {
    /**
     * 统一全局的Application代理
     *
     * @param application Application
     */
    void applicationOnCreate(Application application);

    /**
     * 登录IM
     */
    void loginIM();

    /**
     * 退出IM
     */
    void logoutIM();

    /**
     * 获取加入的群列表
     *
     * @param callback 回调
     */
    void getJoinedGroupList(LoadGroupListCallback callback);

    /**
     * Result of getJoinedGroupList: either the joined groups, or an error message passed to fail.
     */
    interface LoadGroupListCallback {
        void onSuccess(List<GroupInfo> list);

        void fail(String errorMsg);
    }

    /**
     * Plain holder with public mutable fields. It is also the input to createChatRoom, so any
     * field left unset stays null.
     */
    class GroupInfo {
        public String groupId;      // 群id
        public String groupName;    // 群名称
        public String groupType;    // 群类型
        public String faceUrl;      // 群头像
    }

    /**
     * 发送群聊消息
     *
     * @param groupId  群id
     * @param content  内容
     * @param callback 回调
     */
    void sendChatRoomMessage(String groupId, String content, SendChatRoomMessagesCallback callback);

    interface SendChatRoomMessagesCallback {

        void success(ChatRoomMessage message);

        void fail(String errorMsg);
    }

    /**
     * 加入聊天室
     *
     * @param chatRoomId   聊天室ID
     * @param joinCallBack 回调
     */
    void joinChatRoom(String chatRoomId, JoinChatRoomCallback joinCallBack);


    interface JoinChatRoomCallback {

        void success();

        void fail(String errorMsg);
    }

    /**
     * 退出聊天室
     *
     * @param chatRoomId 聊天室ID
     * @param callback   回调
     */
    void quitChatRoom(String chatRoomId, QuitChatRoomCallback callback);

    interface QuitChatRoomCallback {

        void success();

        void fail(String errorMsg);
    }

    /**
     * 加载聊天室历史消息
     *
     * @param chatRoomId 聊天室ID
     * @param callback   回调
     */
    void loadChatRoomMessages(String chatRoomId, LoadChatRoomMessagesCallback callback);

    /**
     * History arrives as an ArrayList, the concrete type, so implementations must build an
     * ArrayList and not just any List.
     */
    interface LoadChatRoomMessagesCallback {

        void success(ArrayList<ChatRoomMessage> messageList);

        void fail(String errorMsg);
    }

    class ChatRoomMessage {
        public String message;
        public long time;
        public String sender;
    }

    /**
     * 创建聊天室
     *
     * @param groupInfo 群信息
     * @param callback  回调
     */
    void createChatRoom(GroupInfo groupInfo, CreateChatRoomCallBack callback);

    /**
     * onSuccess hands back the id of the group that was created.
     */
    interface CreateChatRoomCallBack {

        void onSuccess(String groupId);

        void fail(String errorMsg);
    }

    /**
     * 消息监听
     *
     * @param chatRoomId 聊天室ID
     * @param listener   监听器
     */
    void addChatRoomMessageListener(String chatRoomId, ChatRoomMessageListener listener);

    /**
     * 移除消息监听
     *
     * @param chatRoomId 聊天室ID
     * @param listener   监听器
     */
    void removeChatRoomMessageListener(String chatRoomId, ChatRoomMessageListener listener);

    /**
     * Messages are delivered in batches, not one at a time. A listener is registered per chat room
     * id and is detached by passing the same id and instance to removeChatRoomMessageListener.
     */
    interface ChatRoomMessageListener {
        void onNewMessage(ArrayList<ChatRoomMessage> messageList);
    }

    /**
     * 用户变化监听
     *
     * @param chatRoomId 聊天室ID
     * @param listener   监听器
     */
    void addChatRoomMembersChangeListener(String chatRoomId, ChatRoomMembersChangeListener listener);

    /**
     * 移除用户变化监听
     *
     * @param chatRoomId 聊天室ID
     * @param listener   监听器
     */
    void removeChatRoomMembersChangeListener(String chatRoomId, ChatRoomMembersChangeListener listener);

    /**
     * onChanged receives a member count, not the members themselves.
     */
    interface ChatRoomMembersChangeListener {
        void onChanged(int membersCount);
    }

    /**
     * 点击推荐
     *
     * @param goodsId   商品id
     * @param goodsName 商品名称
     * @param goodsImg  商品主图
     * @param price     商品价格
     * @param stock     商品库存
     * @param shopName  商家名字
     * @param shopId    商家id
     * @param sale      商品销量
     * @param imId      imId
     * @param listener  回调
     */
    void recommendedGoods(String goodsId, String goodsName, String goodsImg, String price, int stock,
                          String shopName, String shopId, int sale, String imId,
                          RecommendedGoodsListener listener);

    /**
     * Only success is reported. A failed recommendation gives no callback at all.
     */
    interface RecommendedGoodsListener {
        void recommendedSuccess();
    }

    /**
     * 消息窗口
     *
     * @param listener
     */
    void setMessageListUpdateListener(MessagesUpdateListener listener);

    /**
     * Unlike the chat room listeners, the unread and message-list listeners have a setter but no
     * matching remove method.
     */
    void setMessageUnreadListener(MessageUnreadListener listener);


    interface MessageUnreadListener {
        void updateUnread(int unreadCount);
    }

    interface MessagesUpdateListener {
        void messagesUpdate(ArrayList<Message> messageList);
    }

    /**
     * Per-conversation summary: the conversation id and its unread count, as delivered through
     * MessagesUpdateListener.
     */
    class Message {
        public String id;
        public int unreadCount;
    }

    /**
     * 会话  默认聊天
     *
     * @param context context
     * @param id      id
     * @param title   title
     */
    void startConversation(final Context context, final String id, String title);

    /**
     * 点击聊天
     *
     * @param context
     * @param id      用户id
     * @param title   title
     */
    void openConversation(final Context context, final String id, String title);

    /**
     * 带档案id的聊天
     *
     * @param context
     * @param id
     * @param title
     * @param archiveId
     */
    void startConversationWithArchive(final Context context, final String id, String title, final String archiveId);

    /**
     * 点击回话列表,或者从关注进入群聊
     *
     * @param context
     * @param id
     * @param title
     */

    void openGroupConversation(final Context context, final String id, final String title);

    /**
     * 打开消息列表
     *
     * @param context
     */

    void openMessageList(final Context context);


}
