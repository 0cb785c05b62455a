/*
 * Binds column video items into item_video_manage rows: each row loads its cover with rounded
 * corners, shows the creation time and registers the delete and share-or-reject buttons for child
 * clicks. The constructor flag is fixed for the adapter's life. It picks between a managing mode,
 * which shows a review badge and action icon chosen by status, and a plain mode, which hides the
 * badge, the action icon and the delete button.
 */
package com.cyteza.app.modules.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.VideosVideoColumnVideoColumnIdGetResponse;
import com.cyteza.app.modules.main.R;

public class VideoAdapter extends BaseQuickAdapter<VideosVideoColumnVideoColumnIdGetResponse, BaseViewHolder> {

    /**
     * Set once at construction; true turns on the per-row status badge, action icon and delete
     * button.
     */
    private boolean isShowSahre;

    public VideoAdapter(boolean isShowSahre) {
        super(R.layout.item_video_manage);
        this.isShowSahre = isShowSahre;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosVideoColumnVideoColumnIdGetResponse item) {

        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(ivCover);

        // Every branch sets each view's visibility explicitly because rows are recycled and would
        // otherwise keep the previous item's state. In this library setGone with true shows the
        // view and false hides it. Status 3 swaps the action icon for the rejected-reason icon,
        // and any status other than 1, 2 or 3 hides the badge.
        if (isShowSahre) {
            helper.setGone(R.id.iv_del, true);
            if (item.status == 1) {
                helper.setGone(R.id.iv_status, true);
                helper.setImageResource(R.id.iv_status, R.drawable.video_reviewing);
                helper.setImageResource(R.id.iv_share_or_reject, R.drawable.icon_article_share);
            } else if (item.status == 2) {
                helper.setGone(R.id.iv_status, true);
                helper.setImageResource(R.id.iv_status, R.drawable.video_passed);
                helper.setImageResource(R.id.iv_share_or_reject, R.drawable.icon_article_share);
            } else if (item.status == 3) {
                helper.setGone(R.id.iv_status, true);
                helper.setImageResource(R.id.iv_status, R.drawable.video_rejected);
                helper.setImageResource(R.id.iv_share_or_reject, R.drawable.icon_rejected_reason);
            } else {
                helper.setGone(R.id.iv_status, false);
                helper.setImageResource(R.id.iv_share_or_reject, R.drawable.icon_article_share);
            }
        } else {
            helper.setGone(R.id.iv_status, false);
            helper.setGone(R.id.iv_share_or_reject, false);
            helper.setGone(R.id.iv_del, false);
        }
        helper.setText(R.id.tv_time, item.createdAt);
        // Taps on these two ids reach the adapter's child-click listener, not the item-click
        // listener.
        helper.addOnClickListener(R.id.iv_del, R.id.iv_share_or_reject);
    }
}
