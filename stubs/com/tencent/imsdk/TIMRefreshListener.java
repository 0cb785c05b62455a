// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the logged-in user's conversations changed
// (a message sent or received, read, removed or a conversation deleted), on the main thread.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
