// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.adapter): conversation rows:
// avatar, title, last message, time and unread count; pinned rows are tinted.
package com.tencent.qcloud.tim.uikit.modules.conversation.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.widget.ConversationListLayout;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> implements IConversationAdapter {
    private ConversationProvider provider;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private boolean roundIcon;

    @Override
    public void setDataProvider(ConversationProvider provider) {
        this.provider = provider;
        provider.attachAdapter(this);
        notifyDataSetChanged();
    }

    private List<ConversationInfo> data() {
        return provider == null ? new ArrayList<ConversationInfo>() : provider.getDataSource();
    }

    @Override
    public ConversationInfo getItem(int position) {
        return data().get(position);
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setItemRoundIcon(boolean round) {
        roundIcon = round;
    }

    @Override
    public int getItemCount() {
        return data().size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final ConversationInfo info = getItem(position);
        holder.title.setText(info.getTitle());
        holder.message.setText(info.getLastMessage() == null ? "" : String.valueOf(info.getLastMessage().getExtra()));
        holder.time.setText(info.getLastMessageTime() == 0 ? "" : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime()));
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF0F4FA : 0xFFFFFFFF);
        holder.icon.setImageDrawable(new android.graphics.drawable.ColorDrawable(info.isGroup() ? 0xFF7CB342 : 0xFF5EA1F2));
        if (info.getIconUrl() != null && !info.getIconUrl().isEmpty()) {
            RequestOptions options = roundIcon ? RequestOptions.circleCropTransform() : new RequestOptions();
            Glide.with(holder.icon).load(info.getIconUrl()).apply(options).into(holder.icon);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, info);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        Holder(Context c) {
            super(new LinearLayout(c));
            LinearLayout root = (LinearLayout) itemView;
            int p = (int) (12 * c.getResources().getDisplayMetrics().density);
            root.setPadding(p, p, p, p);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(c);
            title = new TextView(c);
            title.setTextColor(0xFF222222);
            message = new TextView(c);
            message.setSingleLine(true);
            time = new TextView(c);
            unread = new TextView(c);
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFE53935);
            unread.setGravity(Gravity.CENTER);
            LinearLayout middle = new LinearLayout(c);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(p, 0, p, 0);
            middle.addView(title);
            middle.addView(message);
            LinearLayout right = new LinearLayout(c);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            right.addView(time);
            right.addView(unread);
            root.addView(icon, new LinearLayout.LayoutParams(4 * p, 4 * p));
            root.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(right);
        }
    }
}
