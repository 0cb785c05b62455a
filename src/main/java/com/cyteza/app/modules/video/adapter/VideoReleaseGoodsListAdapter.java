/*
 * Shows goods as rows of item_video_release_add_goods. Each row loads original_img as a cover with
 * 15-pixel rounded corners over a placeholder and sets goods_name as the name. Taps on the delete
 * icon are reported through the child-click listener.
 */
package com.cyteza.app.modules.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.modules.main.R;

public class VideoReleaseGoodsListAdapter extends BaseQuickAdapter<GoodsListGetResponse, BaseViewHolder> {

    public VideoReleaseGoodsListAdapter() {
        super(R.layout.item_video_release_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListGetResponse item) {
        ImageView ivCover = helper.getView(R.id.iv_goods_cover);
        Glide.with(mContext)
                .load(item.original_img)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(ivCover);
        // Unlike the string list that shares this layout, the name text here stays visible and is
        // filled in.
        helper.setText(R.id.tv_goods_name, item.goods_name);
        helper.addOnClickListener(R.id.iv_del);
    }
}
