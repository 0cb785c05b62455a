/*
 * MVP contract of the conversation list: the presenter loads conversations into the IM kit's
 * ConversationProvider for the view, and deletes one by its list position and info.
 */
package com.cyteza.app.common.im.modules.conversation.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;

public class ConversationContract {
    public interface View extends BaseView {
        void loadConversationSuccess(ConversationProvider provider);
    }

    public interface Presenter extends BasePresenter<View> {
        void loadConversation();

        void deleteConversation(int position, ConversationInfo conversationInfo);
    }
}
