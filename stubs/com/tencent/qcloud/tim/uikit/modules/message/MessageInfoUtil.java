// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.message): builds MessageInfo from text,
// custom data or an IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.Charset;

public class MessageInfoUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        return own(msg, MessageInfo.MSG_TYPE_TEXT, text);
    }

    public static MessageInfo buildCustomMessage(String data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(UTF8));
        msg.addElement(elem);
        return own(msg, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    private static MessageInfo own(TIMMessage msg, int type, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis());
        info.setMsgType(type);
        info.setExtra(extra);
        return info;
    }

    /** Null for a message without elements. */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        TIMElem elem = msg == null ? null : msg.getElement(0);
        if (elem == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setId(msg.getMsgId());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setGroup(isGroup);
        info.setMsgTime(msg.timestamp() * 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMGroupTipsElem) {
            TIMGroupTipsElem tips = (TIMGroupTipsElem) elem;
            info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
            // Any tips type other than Join reads as leaving the group here, while TUIKit words
            // kicks and other group changes in their own way.
            info.setExtra(String.format("%s %s", String.join("、", tips.getUserList()),
                    tips.getTipsType() == TIMGroupTipsElem.Type.Join ? "加入群聊" : "退出群聊"));
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        }
        return info;
    }
}
