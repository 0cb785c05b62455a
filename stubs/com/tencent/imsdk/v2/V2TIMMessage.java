// Stand-in for the Tencent IM SDK v2 API (com.tencent.imsdk.v2): a message (wraps the v1 one).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMMessage;

public class V2TIMMessage {
    final TIMMessage timMessage;

    V2TIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getMsgID() {
        return timMessage.getMsgId();
    }

    public String getSender() {
        return timMessage.getSender();
    }
}
