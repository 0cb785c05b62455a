// Stand-in for the Tencent IM SDK v2 API (com.tencent.imsdk.v2): entry to the message manager.
package com.tencent.imsdk.v2;

public abstract class V2TIMManager {
    private static final V2TIMMessageManagerImpl messageManager = new V2TIMMessageManagerImpl();

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }
}
