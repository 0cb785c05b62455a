// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a message made of elements; sender, id and
// time are set by the (stand-in) cloud when it is sent.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String msgId = "";
    String sender;
    String receiver;
    TIMConversationType type;
    long seq;
    long timestamp = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender != null ? sender : TIMManager.getInstance().getLoginUser();
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        String me = TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(getSender());
    }

    /** The conversation this sent message belongs to, as the logged-in user sees it. */
    public TIMConversation getConversation() {
        String me = TIMManager.getInstance().getLoginUser();
        if (type == null || me == null) {
            return null;
        }
        return new TIMConversation(type, IMCloud.peerOf(me, this));
    }

    /** Removes the message from the logged-in user's history. */
    public boolean remove() {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null || type == null) {
            return false;
        }
        IMCloud.remove(me, this);
        TIMManager.getInstance().refresh();
        return true;
    }
}
