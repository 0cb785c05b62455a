/*
 * Shows a list of image locations as rows of item_video_release_add_goods, the layout the goods
 * list also uses. Each string is loaded as a rounded cover, and the name text stays hidden because
 * a String item has no name to show.
 */
package com.cyteza.app.modules.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

public class VideoAddListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoAddListAdapter() {
        super(R.layout.item_video_release_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivCover = helper.getView(R.id.iv_goods_cover);
        Glide.with(mContext)
                .load(item)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(ivCover);
        // Taps on the delete icon are reported through the adapter's child-click listener with the
        // row position.
        helper.addOnClickListener(R.id.iv_del);
        helper.setGone(R.id.tv_goods_name, false);
    }
}
