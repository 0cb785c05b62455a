/*
 * Shows the instant-messaging conversation list and opens a chat when a row is tapped. Each
 * onResume sets up the bound ConversationLayout with its defaults, hides that layout's built-in
 * title bar and installs a row click listener. A tap turns the row's ConversationInfo into a
 * ChatInfo and hands it to ChatActivity. onHiddenChanged reapplies the status-bar style whenever
 * the fragment is shown again.
 */
package com.cyteza.app.modules.message.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cyteza.app.common.basemvp.MvpNewBaseFragment;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.message.contract.MessageContract;
import com.cyteza.app.modules.message.presenter.MessagePresenter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.widget.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.widget.ConversationListLayout;

public class MessageFragment extends MvpNewBaseFragment<MessageContract.View, MessageContract.Presenter, MessagePresenter> implements MessageContract.View {

    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static MessageFragment newInstance() {
        Bundle arguments = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reapplies the status-bar style through ImmersionBarUtils;
        // hiding the fragment does nothing here.
        if (!hidden) {
            ImmersionBarUtils.titleWhiteNew(getActivity());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is set up again and the click listener set again each
        // time the fragment returns to the foreground.
        conversationLayout.initDefault();
        // The ConversationLayout's own title bar is hidden; the fragment layout has a separate
        // titleBar view.
        conversationLayout.getTitleBar().setVisibility(View.GONE);

        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
    }
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo info = new ChatInfo();
        // A group conversation becomes TIMConversationType.Group and any other row becomes C2C;
        // the conversation id and title become the chat's id and display name.
        info.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);//1v1 或者 group
        info.setId(conversationInfo.getId());
        info.setChatName(conversationInfo.getTitle());
        ChatActivity.action(getContext(), info);
    }
}
