// Stand-in for the Tencent IM SDK v2 API (com.tencent.imsdk.v2): sends through the v1 stand-in
// (TIMManager), to a user (receiver) or a group (groupID), exactly one of them.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

public class V2TIMMessageManagerImpl extends V2TIMMessageManager {

    @Override
    public V2TIMMessage createCustomMessage(byte[] data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        msg.addElement(elem);
        return new V2TIMMessage(msg);
    }

    @Override
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        // Priority, onlineUserOnly and offlinePushInfo are ignored in this stub, while the Tencent
        // IM SDK uses them to rank the message, to limit delivery to users who are online and to
        // push it to users who are offline.
        boolean toUser = receiver != null && !receiver.isEmpty();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (toUser == toGroup) {
            callback.onError(6017, "exactly one of receiver and groupID is needed");
            return null;
        }
        TIMManager.getInstance()
                .getConversation(toUser ? TIMConversationType.C2C : TIMConversationType.Group, toUser ? receiver : groupID)
                .sendMessage(message.timMessage, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        callback.onProgress(100);
                        callback.onSuccess(message);
                    }
                });
        return message.getMsgID();
    }
}
