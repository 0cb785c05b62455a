/*
 * Renders each row of the article management list: a cover image with rounded corners, the title,
 * the HTML content shown as formatted intro text and the creation time. A mode flag fixed at
 * construction decides whether the row also shows a delete button, a review-status badge and a
 * share or rejection-reason button. Clicks on the delete and share/reject buttons are registered
 * as child clicks, so the hosting screen's item-child listener decides what they do.
 */
package com.cyteza.app.modules.article.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.article.ArticleManageListResponse;
import com.cyteza.app.modules.main.R;

public class ArticleManageListAdapter extends BaseQuickAdapter<ArticleManageListResponse, BaseViewHolder> {
    
    
    /**
     * Set once in the constructor. True shows the per-row management controls; false hides all
     * three of them on every row.
     */
    private boolean isShowSahre;
    
    public ArticleManageListAdapter(boolean isShowSahre) {
        super(R.layout.item_article_manage);
        this.isShowSahre = isShowSahre;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleManageListResponse response) {

        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // The placeholder shows until the cover loads, and RoundedCorners(15) clips the bitmap to
        // a 15-pixel corner radius.
        Glide.with(mContext).load(response.getCoverUrl())
                .apply(new RequestOptions().placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(iv_cover);

        helper.setText(R.id.tv_title,response.title);
        helper.setText(R.id.tv_intro,Html.fromHtml(response.content));
        // In this adapter library, setGone(id, true) makes the view VISIBLE and setGone(id, false)
        // makes it GONE, so this branch shows the delete button.
        if(isShowSahre){
            helper.setGone(R.id.iv_del,true);
            // Statuses 1, 2 and 3 each show a status badge. Status 3 also swaps the right button
            // to the rejection-reason icon, which matches the activity opening the reason dialog
            // for status 3. Any other status hides the badge.
            if (response.status==1){
                helper.setGone(R.id.iv_status,true);
                helper.setImageResource(R.id.iv_status,R.drawable.icon_article_review);
                helper.setImageResource(R.id.iv_share_or_reject,R.drawable.icon_article_share);
            }else if (response.status==2){
                helper.setGone(R.id.iv_status,true);
                helper.setImageResource(R.id.iv_status,R.drawable.icon_article_passed);
                helper.setImageResource(R.id.iv_share_or_reject,R.drawable.icon_article_share);
            }else if (response.status==3){
                helper.setGone(R.id.iv_status,true);
                helper.setImageResource(R.id.iv_status,R.drawable.icon_article_rejected);
                helper.setImageResource(R.id.iv_share_or_reject,R.drawable.icon_rejected_reason);
            }else {
                helper.setGone(R.id.iv_status,false);
                helper.setImageResource(R.id.iv_share_or_reject,R.drawable.icon_article_share);
            }

        }else {
            helper.setGone(R.id.iv_status,false);
            helper.setGone(R.id.iv_share_or_reject,false);
            helper.setGone(R.id.iv_del,false);
        }

        // Both buttons are registered on every bind, including rows where they are hidden.
        helper.addOnClickListener(R.id.iv_del,R.id.iv_share_or_reject);
        helper.setText(R.id.tv_time,response.createdAt);

    }
}
