// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder): the app draws
// custom messages.
package com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
