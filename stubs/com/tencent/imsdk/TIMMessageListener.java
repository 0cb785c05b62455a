// Stand-in for the Tencent IM SDK (com.tencent.imsdk): new messages that reach the logged-in user
// (not the ones this user sends), on the main thread.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
