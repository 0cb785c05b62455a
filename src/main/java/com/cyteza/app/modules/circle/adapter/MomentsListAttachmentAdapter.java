/*
 * Shows the pictures of one published moment inside a list row, reusing the editor's attachment
 * tile layout. Each ResourcesBean supplies a URL that Glide loads with a placeholder and 8-pixel
 * rounded corners. The shared layout's delete badge is always hidden because these tiles are
 * read-only.
 */
package com.cyteza.app.modules.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.circle.MomentsResponse;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class MomentsListAttachmentAdapter extends BaseQuickAdapter<MomentsResponse.ResourcesBean, BaseViewHolder> {

    public MomentsListAttachmentAdapter(List<MomentsResponse.ResourcesBean> data) {
        super(R.layout.item_moments_attachment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsResponse.ResourcesBean item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        helper.setVisible(R.id.iv_del, false);
        Glide.with(mContext).load(item.getResUrl())
                .apply(new RequestOptions().placeholder(R.drawable.pmain_bg_video_def))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(imageView);
    }
}
