// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder): the bubble a
// custom message draws its own view into.
package com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);

    void setMessageBubble(int otherRes, int selfRes);
}
