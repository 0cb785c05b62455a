/*
 * Binds the attachment grid of the moment editor, where each String item is an image path or URL
 * and an empty or null item stands for the add tile. Empty items show the add icon, hide the
 * delete badge and report taps on the picture. Filled items load the image with a placeholder and
 * rounded corners and report taps on the delete badge. The host's child-click listener can
 * therefore tell adding from deleting by view id.
 */
package com.cyteza.app.modules.circle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

public class MomentsAttachmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public MomentsAttachmentAdapter(int type) {
        super(R.layout.item_moments_attachment);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        if (TextUtils.isEmpty(item)) {
            helper.setImageResource(R.id.iv_pic, R.drawable.icon_add_attachment);
            helper.setVisible(R.id.iv_del, false);
            helper.addOnClickListener(R.id.iv_pic);
        } else {
            helper.setVisible(R.id.iv_del, true);
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions().placeholder(R.drawable.pmain_bg_video_def))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(imageView);
            helper.addOnClickListener(R.id.iv_del);
        }
        switch (type) {
            case 1:
                break;
            case 2:

                break;
            case 3:
                break;
        }
    }
}
