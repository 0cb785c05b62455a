/*
 * Feeds chat messages from a caller-owned list into a ListView and registers itself as that list's
 * scroll listener. Each message is shown as "name : content" with colours and styling picked by
 * its type. Each data change resizes the ListView up to a fixed height and scrolls it to the last
 * row. Rows fade out over eight seconds. A creation time is recorded per message, so a fade
 * restarted on a reused row continues from the alpha it would have reached. Running AnimatorSets
 * are kept in mAnimatorSetList and on each row's second tag, so they can be cancelled one at a
 * time or all together.
 */
package com.cyteza.app.common.mlvb.module.pushplay.msg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyteza.app.common.mlvb.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TCChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    private static String TAG = "TCChatMsgListAdapter";

    private Context mContext;
    /**
     * The caller's list is used as-is, not copied. getView reads it, and clearFinishItem removes
     * entries from its front.
     */
    private List<TCChatEntity> mList;
    private ListView mListView;

    //@put 添加消息动画
    private LinkedList<AnimatorSet> mAnimatorSetList;          //待消失的消息动画
    /**
     * Creation times in milliseconds, indexed by list position and appended in arrival order.
     * clearFinishItem removes from the front of this list together with mList.
     */
    private LinkedList<AnimatorInfo> mAnimatorInfoList;
    /**
     * continueAnimator only animates rows among the newest 8 messages.
     */
    private static final int MAXANIMATORCOUNT = 8;    //最大动画个数
    private static final int ANIMATORDURING = 8000;   //动画持续时间
    private static final int ITEM_COUNT = 7;          //统计ITEM个数
    /**
     * Measured item heights are summed against this cap in pixels. The same value also caps the
     * measured row width.
     */
    private static final int MAXLISTVIEWHEIGHT = 450; //ListView最大高度
    private static final int MAXITEMCOUNT = 50;      //列表可包含的消息数
    /**
     * Messages already given a creation time, matched by equals, so identical messages share one
     * entry. clearFinishItem caps it at 100 entries, twice the list cap.
     */
    private ArrayList<TCChatEntity> mArray = new ArrayList<>();
    /**
     * Set true by a touch scroll and false on idle; a fling leaves it unchanged.
     */
    private boolean mScrolling = false;                 // 是否正在滑动
    /**
     * The last computed content height. Once it reaches the cap, redrawListViewHeight stops
     * resizing the list.
     */
    private int mTotalHeight;                         //ListView的高度

    /**
     * Takes over the ListView's scroll listener, replacing any listener set earlier.
     */
    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
        mAnimatorSetList = new LinkedList<>();
        mAnimatorInfoList = new LinkedList<>();

        mListView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int location) {
        return mList.get(location);
    }

    @Override
    public long getItemId(int id) {
        // Uses the position as the id, so ids are not stable across removals.
        return id;
    }

    /**
     * 根据用户名计算用户昵称颜色
     *
     * @param name
     * @return int
     */
    private int calcNameColor(String name) {
        if (null == name) {
            return 0;
        }
        // XORs every byte of the name in the platform's default charset. The low three bits then
        // pick one of eight colours, and 0 falls to the default colour. For example, "ab" gives
        // 0x61 ^ 0x62 = 0x03, which selects colorSendName3. A null name returns 0 without reading
        // any resource.
        char tmp = 0;
        byte[] array = name.getBytes();
        for (byte data : array) {
            tmp ^= data;
        }
        switch (tmp & 0x7) {
            case 0x1:
                return mContext.getResources().getColor(R.color.colorSendName1);
            case 0x2:
                return mContext.getResources().getColor(R.color.colorSendName2);
            case 0x3:
                return mContext.getResources().getColor(R.color.colorSendName3);
            case 0x4:
                return mContext.getResources().getColor(R.color.colorSendName4);
            case 0x5:
                return mContext.getResources().getColor(R.color.colorSendName5);
            case 0x6:
                return mContext.getResources().getColor(R.color.colorSendName6);
            case 0x7:
                return mContext.getResources().getColor(R.color.colorSendName7);
            default:
                return mContext.getResources().getColor(R.color.colorSendName);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A new row stores its holder under the first tag; the second tag is left free for the
        // row's fade animator.
        if (null == view) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.cmmlvb_listview_msg_item, null);
            holder.sendContext = (TextView)view.findViewById(R.id.sendcontext);
            view.setTag(R.id.cmmlvb_tag_first, holder);
        } else {
            holder = (ViewHolder)view.getTag(R.id.cmmlvb_tag_first);
        }

        final TCChatEntity entity = mList.get(position);
        // An empty sender name shows only the content. Otherwise the name comes first, so the name
        // span below can start at 0.
        SpannableString msg = new SpannableString(
                TextUtils.isEmpty(entity.getSenderName()) ? entity.getContent() : entity.getSenderName() + " : " + entity.getContent());
        if (0 != entity.getType()) {
            msg.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Types 3 and 4 get their own text colours and every other non-zero type the default. Type
        // 0 colours only the name part with calcNameColor and shows the rest in white.
        if (entity.getType() != 0) {
            if (entity.getType() == 3) {
                holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.colorSendName6));
            } else if (entity.getType() == 4) {
                holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.colorSendName1));
            } else {
                holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.colorSendName));
            }
        } else {
            msg.setSpan(new ForegroundColorSpan(calcNameColor(entity.getSenderName())), 0, entity.getSenderName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        holder.sendContext.setText(msg);

        return view;
    }

    /**
     * 停止动画
     */
    private void stopViewAnimator(View v) {
        // Cancels the set stored on the view and stops tracking it. The tag still points at the
        // cancelled set afterwards.
        AnimatorSet set = (AnimatorSet)v.getTag(R.id.cmmlvb_tag_second);
        if (null != set) {
            set.cancel();
            mAnimatorSetList.remove(set);
        }
    }

    /**
     * @param v               对应的子View
     * @param startAlpha      起始透明度
     * @param animationDuring 动画时间
     */
    private void playViewAnimator(View v, float startAlpha, long animationDuring) {
        // Fades the view from startAlpha to 0 over the given time. The set is tracked in the list
        // and on the view's tag so that stopViewAnimator and stopAnimator can cancel it. Callers
        // stop any earlier set on the view first, or two fades would run at once.
        ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(v, "alpha", startAlpha, 0.0F);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(animationDuring);
        set.play(aniAlpha);
        set.start();

        mAnimatorSetList.add(set);
        v.setTag(R.id.cmmlvb_tag_second, set);
    }

    /**
     * 由外部调用，非滚动时播放动画
     */
    public void playDisappearAnimator(int position, View v) {
        // Only starts a full 8000 ms fade when the position is at or below the first visible one;
        // otherwise it only logs.
        final int currentFirst = mListView.getFirstVisiblePosition();
        if (currentFirst <= position) {

            playViewAnimator(v, 1.0F, ANIMATORDURING);

        } else {
            Log.d(TAG, "playDisappearAnimator->unexpect pos: " + position + "/" + currentFirst);
        }
    }

    /**
     * 继续当前动画
     *
     * @param v       待继续的子View
     * @param pos     对应的子View的位置
     * @param message 消息对象
     */
    private void continueAnimator(View v, int pos, TCChatEntity message) {

        // Only the newest 8 messages qualify. With 20 messages, positions 12 to 19 pass, because
        // 20 - 1 - 12 = 7.
        if (mList.size() - 1 - pos < MAXANIMATORCOUNT) {
            long startTime = ANIMATORDURING;
            // Cancels any fade left on a reused row before starting a new one.
            stopViewAnimator(v);

            //根据位置计算动画创建时间
            float currentAlpha = 1.0F;
            if (pos < mAnimatorInfoList.size()) {
                long createTime = mAnimatorInfoList.get(pos).getCreateTime();
                // Resumes at the same rate as a full fade. A message created 2000 ms ago gets 6000
                // ms left and alpha 0.75. A position with no recorded time gets a full fade from
                // alpha 1.
                startTime = ANIMATORDURING - (System.currentTimeMillis() - createTime);
                currentAlpha = ((float)startTime / ANIMATORDURING);

                // A fade that would already have finished is shown as invisible at once, with no
                // animator.
                if (startTime < 0) {
                    //已经结束过了，直接让它消失
                    v.setAlpha(0.0F);
                    Log.v(TAG, "continueAnimator->already end animator:" + pos + "/" + message.getContent() + "-" + startTime);
                    return;
                }
            }

            Log.v(TAG, "continueAnimator->pos: " + pos + "/" + mList.size() + ", alpha:" + currentAlpha + ", dur:" + startTime);

            //继续动画
            playViewAnimator(v, currentAlpha, startTime);
        } else {
            Log.v(TAG, "continueAnimator->ignore pos: " + pos + "/" + mList.size());
        }
    }

    private void continueAllAnimator() {

    }

    /**
     * 播放消失动画
     */
    private void playDisappearAnimator() {

        // Restarts a full fade on every visible row and resets its message's creation time to now.
        // Stops at the first missing child.
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View v = mListView.getChildAt(i);
            if (null == v) {
                Log.w(TAG, "playDisappearAnimator->view not found: " + i + "/" + mListView.getCount());
                break;
            }
            // Maps the child index to its adapter position.
            int pos = mListView.getFirstVisiblePosition() + i;
            if (pos < mAnimatorInfoList.size()) {
                mAnimatorInfoList.get(pos).setCreateTime(System.currentTimeMillis());
            } else {
                Log.e(TAG, "playDisappearAnimator->error: " + pos + "/" + mAnimatorInfoList.size());
            }
            playViewAnimator(v, 1.0F, ANIMATORDURING);
        }
    }

    /**
     * 添加数据
     *
     * @param v       待继续的子View
     * @param pos     对应的子View的位置
     * @param message 消息对象
     */
    private void playViewAnimator(View v, int pos, TCChatEntity message) {

        //消息动画需要记录添加消息的创建时间，在停止滑动时需要根据该时间计算动画的完成百分比
        if (!mArray.contains(message)) {
            // The first time a message is seen, a creation time is appended. This keeps the
            // creation-time list in step with mList only while messages arrive in list order.
            mArray.add(message);
            mAnimatorInfoList.add(new AnimatorInfo(System.currentTimeMillis()));
        }
        // While the user is dragging, the row is shown fully opaque with no fade. Otherwise the
        // fade resumes from the recorded creation time.
        if (mScrolling) {
            v.setAlpha(1.0F);   //设置对应的透明度进行展示
        } else {
            //添加消息时对应的是第一次进入ListView的位置
            continueAnimator(v, pos, message);
        }
    }

    /**
     * 清除已经结束动画的元素ITEM
     */
    private void clearFinishItem() {

        // Drops the oldest messages beyond 50, removing their creation times with them.
        while (mList.size() > MAXITEMCOUNT) {
            mList.remove(0);
            if (mAnimatorInfoList.size() > 0) {
                mAnimatorInfoList.remove(0);
            }
        }
        while (mArray.size() > MAXITEMCOUNT * 2) {
            mArray.remove(0);
        }

        // Then trims creation times from the front until there are fewer of them than messages.
        // For example, 50 and 50 becomes 49 and 50, and an empty message list clears them all.
        while (mAnimatorInfoList.size() >= mList.size()) {
            Log.e(TAG, "clearFinishItem->error size: " + mAnimatorInfoList.size() + "/" + mList.size());
            if (mAnimatorInfoList.size() <= 0) break;
            mAnimatorInfoList.remove(0);
        }
    }


    //@put 修改最大的高度以内显示，超高的隐藏
    private void redrawListViewHeight() {

        int count = mList.size();
        // Skips the resize when there are no messages or the height already reached the cap.
        if (count <= 0)
            return;
        int maxHeight = MAXLISTVIEWHEIGHT;
        if (mTotalHeight >= maxHeight) {
            return;
        }
        int height = 0, i = count - 1, j;
        // Measures up to the 7 newest rows, using fresh views from getView so the visible rows are
        // not disturbed. The total is capped at 450 and the loop stops once it is exceeded.
        for (j = 0; i >= 0 && j < ITEM_COUNT; i--, j++) {
            View listItem = getView(i, null, mListView);
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(maxHeight,
                            View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            int itemHeight = listItem.getMeasuredHeight();
            height += itemHeight;
            if (height > maxHeight) {
                height = maxHeight;
                break;
            }
        }
        mTotalHeight = height;

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        int dividerHeight = mListView.getDividerHeight();
        // Adds a divider for each gap between measured rows. For example, three rows of 40 px with
        // a 2 px divider give 120 + 2 * 2 = 124. When the cap is hit on the fifth 100 px row, j is
        // 4, giving 450 plus three dividers.
        params.height = height + dividerHeight * (j - 1);
        mListView.setLayoutParams(params);
    }

    private void stopAnimator() {
        // Cancels every tracked fade and forgets them all; the views keep whatever alpha they had
        // reached.
        for (AnimatorSet set : mAnimatorSetList) {
            set.cancel();
        }
        mAnimatorSetList.clear();
    }

    /**
     * <p>恢复透明度</p>
     */
    private void resetAlpha() {

        // Makes every visible row fully opaque again.
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View v = mListView.getChildAt(i);
            v.setAlpha(1.0F);
        }
    }

    @Override
    public void notifyDataSetChanged() {

        Log.v(TAG, "notifyDataSetChanged->scroll: " + mScrolling);
        super.notifyDataSetChanged();

        //@put 调整聊天消息listview的高度
        redrawListViewHeight();

        // Posted to the UI thread queue, so the jump to the last row runs after this call returns
        // and after the list has taken in the changed data.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Only a drag sets the scrolling flag and only idle clears it, so a fling that follows a
        // drag still counts as scrolling.
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL: {
                mScrolling = true;
            }
            break;
            case SCROLL_STATE_FLING:    //滚动中
                break;
            case SCROLL_STATE_IDLE: {  //空闲状态
                mScrolling = false;
            }
            break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    static class ViewHolder {
        public TextView sendContext;
    }

    /**
     * 【时间】
     */
    class AnimatorInfo {
        /**
         * A currentTimeMillis value. continueAnimator measures elapsed time from it, and
         * playDisappearAnimator resets it to now.
         */
        long createTime;

        public AnimatorInfo(long time) {
            createTime = time;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long time) {
            createTime = time;
        }
    }
}
