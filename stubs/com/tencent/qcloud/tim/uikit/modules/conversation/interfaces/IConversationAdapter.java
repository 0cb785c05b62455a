// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.interfaces): what a
// conversation list adapter offers.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;

public interface IConversationAdapter {
    void setDataProvider(ConversationProvider provider);

    ConversationInfo getItem(int position);

    void notifyDataSetChanged();
}
