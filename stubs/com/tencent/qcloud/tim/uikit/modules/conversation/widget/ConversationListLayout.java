// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.widget): the conversation
// list, a yanzhenjie SwipeRecyclerView (swipe menus, header views) that takes a conversation adapter.
package com.tencent.qcloud.tim.uikit.modules.conversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.adapter.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConversationListLayout extends SwipeRecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    private IConversationAdapter conversationAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean roundIcon;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(IConversationAdapter adapter) {
        conversationAdapter = adapter;
        if (adapter instanceof ConversationListAdapter) {
            ((ConversationListAdapter) adapter).setOnItemClickListener(onItemClickListener);
            ((ConversationListAdapter) adapter).setItemRoundIcon(roundIcon);
        }
        super.setAdapter((RecyclerView.Adapter) adapter);
    }

    public IConversationAdapter getConversationAdapter() {
        return conversationAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (conversationAdapter instanceof ConversationListAdapter) {
            ((ConversationListAdapter) conversationAdapter).setOnItemClickListener(listener);
        }
    }

    public ConversationListLayout getListLayout() {
        return this;
    }

    public void enableItemRoundIcon(boolean round) {
        roundIcon = round;
        if (conversationAdapter instanceof ConversationListAdapter) {
            ((ConversationListAdapter) conversationAdapter).setItemRoundIcon(round);
        }
    }
}
