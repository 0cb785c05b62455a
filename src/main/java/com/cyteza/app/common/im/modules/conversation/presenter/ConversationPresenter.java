/*
 * Conversation list presenter that delegates to the IM kit's ConversationManagerKit and reports
 * back through the attached view.
 */
package com.cyteza.app.common.im.modules.conversation.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.im.modules.conversation.contract.ConversationContract;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;

public class ConversationPresenter extends BasePresenterImpl<ConversationContract.View> implements ConversationContract.Presenter {

    @Override
    public void loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The callback may arrive after detachView, when mView is null, and the result is
                // then dropped.
                if (mView != null) {
                    // The kit passes its ConversationProvider as the untyped success data, hence
                    // the cast.
                    mView.loadConversationSuccess((ConversationProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mView != null) {
                    mView.showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void deleteConversation(int position, ConversationInfo conversationInfo) {
        // Deletion is left to the kit; nothing is reported to the view here.
        ConversationManagerKit.getInstance().deleteConversation(position, conversationInfo);
    }
}
