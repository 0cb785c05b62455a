// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.widget.message): the list of a chat's
// messages. Row 0 is the list's header, so a message's adapter position is its index + 1. Text is
// drawn as a bubble, custom messages by the app's draw listener, group tips as a centred line.
// Long-press gives the item listener; showItemPopMenu offers copy, delete and the added actions.
package com.tencent.qcloud.tim.uikit.modules.chat.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.manager.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private ChatProvider provider;
    private IOnCustomMessageDrawListener customDrawListener;
    private OnItemClickListener onItemClickListener;
    private final List<PopMenuAction> popActions = new ArrayList<>();
    private int avatarRes;
    private int avatarSizeDp = 40;
    private int leftFontColor = 0xFF000000;
    private int rightFontColor = 0xFFFFFFFF;
    private int contentFontSize;
    private int timeFontColor = 0xFF999999;
    private int timeFontSize;
    private Drawable timeBubble;
    private int nameFontColor = 0xFF999999;
    private int nameFontSize;
    private Drawable tipsBubble;
    private int tipsFontColor = 0xFF999999;
    private int tipsFontSize;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
    }

    public void setChatProvider(ChatProvider chatProvider) {
        provider = chatProvider;
        provider.setDataChangedListener(() -> {
            getAdapter().notifyDataSetChanged();
            if (getAdapter().getItemCount() > 1) {
                scrollToPosition(getAdapter().getItemCount() - 1);
            }
        });
        getAdapter().notifyDataSetChanged();
    }

    /** The messages shown, oldest first. */
    public List<MessageInfo> getMessages() {
        return provider == null ? new ArrayList<MessageInfo>() : provider.getDataSource();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void addPopAction(PopMenuAction action) {
        popActions.add(action);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The long-press menu of the message at index (0 = oldest). */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 0, "删除");
        for (int i = 0; i < popActions.size(); i++) {
            menu.getMenu().add(0, 100 + i, 0, popActions.get(i).getActionName());
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            } else if (item.getItemId() == 2) {
                if (messageInfo.getTIMMessage() != null) {
                    messageInfo.getTIMMessage().remove();
                }
                provider.remove(messageInfo);
            } else {
                PopMenuAction action = popActions.get(item.getItemId() - 100);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, messageInfo);
                }
            }
            return true;
        });
        menu.show();
    }

    public void setAvatar(int resId) {
        avatarRes = resId;
    }

    public void setAvatarRadius(int radius) {
    }

    public void setAvatarSize(int[] size) {
        if (size != null && size.length > 0) {
            avatarSizeDp = size[0];
        }
    }

    public void setChatTimeFontColor(int color) {
        timeFontColor = color;
    }

    public void setChatTimeFontSize(int size) {
        timeFontSize = size;
    }

    public void setChatTimeBubble(Drawable bubble) {
        timeBubble = bubble;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setChatContextFontSize(int size) {
        contentFontSize = size;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
    }

    public void setTipsMessageBubble(Drawable bubble) {
        tipsBubble = bubble;
    }

    public void setTipsMessageFontSize(int size) {
        tipsFontSize = size;
    }

    public void setTipsMessageFontColor(int color) {
        tipsFontColor = color;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /** A message's bubble; custom messages draw into it. */
    private class Bubble extends FrameLayout implements ICustomMessageViewGroup {
        boolean self;
        boolean drawn;

        Bubble(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            removeAllViews();
            addView(view);
            drawn = true;
        }

        @Override
        public void setMessageBubble(int otherRes, int selfRes) {
            setBackgroundResource(self ? selfRes : otherRes);
        }
    }

    private class Holder extends ViewHolder {
        final TextView time;
        final LinearLayout row;
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final TextView name;
        final TextView status;
        final Bubble bubble;
        final TextView tips;

        Holder(LinearLayout root) {
            super(root);
            Context c = root.getContext();
            time = new TextView(c);
            time.setGravity(Gravity.CENTER);
            tips = new TextView(c);
            tips.setGravity(Gravity.CENTER);
            row = new LinearLayout(c);
            leftAvatar = new ImageView(c);
            rightAvatar = new ImageView(c);
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(c);
            bubble = new Bubble(c);
            bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
            status = new TextView(c);
            status.setTextColor(0xFFE53935);
            column.addView(name);
            column.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(leftAvatar, new LinearLayout.LayoutParams(dp(avatarSizeDp), dp(avatarSizeDp)));
            row.addView(status);
            row.addView(column);
            row.addView(rightAvatar, new LinearLayout.LayoutParams(dp(avatarSizeDp), dp(avatarSizeDp)));
            root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(tips, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(final MessageInfo info, MessageInfo previous, final int position) {
            boolean showTime = previous == null || info.getMsgTime() - previous.getMsgTime() > 5 * 60 * 1000;
            time.setVisibility(showTime ? VISIBLE : GONE);
            time.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.getMsgTime()));
            time.setTextColor(timeFontColor);
            time.setBackground(timeBubble);
            if (timeFontSize > 0) {
                time.setTextSize(timeFontSize);
            }
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TIPS) {
                tips.setVisibility(VISIBLE);
                row.setVisibility(GONE);
                tips.setText(String.valueOf(info.getExtra()));
                tips.setTextColor(tipsFontColor);
                tips.setBackground(tipsBubble);
                if (tipsFontSize > 0) {
                    tips.setTextSize(tipsFontSize);
                }
                return;
            }
            tips.setVisibility(GONE);
            row.setVisibility(VISIBLE);
            boolean self = info.isSelf();
            row.setGravity(self ? Gravity.END : Gravity.START);
            ImageView avatar = self ? rightAvatar : leftAvatar;
            leftAvatar.setVisibility(self ? GONE : VISIBLE);
            rightAvatar.setVisibility(self ? VISIBLE : GONE);
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(info.getFromUser());
            if (avatarRes != 0) {
                avatar.setImageResource(avatarRes);
            }
            if (profile != null && !profile.getFaceUrl().isEmpty()) {
                Glide.with(avatar).load(profile.getFaceUrl()).into(avatar);
            }
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, info);
                }
            });
            name.setVisibility(info.isGroup() && !self ? VISIBLE : GONE);
            name.setText(profile != null && !profile.getNickName().isEmpty() ? profile.getNickName() : info.getFromUser());
            name.setTextColor(nameFontColor);
            if (nameFontSize > 0) {
                name.setTextSize(nameFontSize);
            }
            status.setText(info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? "发送失败" : "");
            status.setVisibility(self && info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? VISIBLE : GONE);
            bubble.self = self;
            bubble.drawn = false;
            bubble.removeAllViews();
            bubble.setBackgroundColor(self ? 0xFF5EA1F2 : 0xFFFFFFFF);
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && customDrawListener != null) {
                customDrawListener.onDraw(bubble, info);
            }
            if (!bubble.drawn) {
                TextView text = new TextView(getContext());
                text.setText(String.valueOf(info.getExtra()));
                text.setTextColor(self ? rightFontColor : leftFontColor);
                if (contentFontSize > 0) {
                    text.setTextSize(contentFontSize);
                }
                bubble.addView(text);
            }
            bubble.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                return true;
            });
        }
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ViewHolder(new View(parent.getContext())) {
                };
            }
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(dp(8), dp(6), dp(8), dp(6));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position > 0) {
                List<MessageInfo> list = getMessages();
                ((Holder) holder).bind(list.get(position - 1), position > 1 ? list.get(position - 2) : null, position);
            }
        }

        @Override
        public int getItemCount() {
            return getMessages().size() + 1;
        }
    }
}
