/*
 * Shows each PeopleAttentionEntity as a cover image in R.layout.item_attention_list rows, clipped
 * to rounded corners by Glide; the corner transform is built once in the constructor and reused by
 * every row bound in convert.
 */
package com.cyteza.app.modules.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.PeopleAttentionEntity;
import com.cyteza.app.modules.main.R;

public class AttentionListAdapter extends BaseQuickAdapter<PeopleAttentionEntity, BaseViewHolder> {
    /**
     * Shared Glide options wrapping the rounded-corner transform, so convert does not rebuild them
     * per row.
     */
    RequestOptions options;
    RoundedCorners roundedCorners;
    private Context context;


    public AttentionListAdapter(Context context) {
        super(R.layout.item_attention_list);
        this.context = context;
        // The 15 dp radius goes through Common.dip2px to get a pixel value, so corners look the
        // same size across screen densities.
        roundedCorners = new RoundedCorners(Common.dip2px(context,15));
        options = RequestOptions.bitmapTransform(roundedCorners);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PeopleAttentionEntity listBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        // Loads listBean.image into iv_cover with the rounded options.
        Glide.with(mContext)
                .load(listBean.image)
                .apply(options)
                .into(imageView);
    }
}
