/*
 * Shows picked media as a photo grid for upload: an item with a path is a real photo, and an item
 * with an empty path acts as the add-photo slot. Whether real photos show their delete control
 * depends on the editable flag.
 */
package com.cyteza.app.modules.custom.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.main.R;
import com.luck.picture.lib.entity.LocalMedia;

public class UploadPhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Starts true, so delete controls show until setEditable(false) is called; a change takes
     * effect when rows are next bound.
     */
    boolean editable = true;

    public UploadPhotoAdapter() {
        super(R.layout.pmain_item_upload_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A real photo shows its delete control only while editable, and both the photo and the
        // delete control report taps to the child-click callback.
        if (StringUtils.isNotEmpty(item.getPath())) {
            helper.setGone(R.id.deleteLayout, editable)
                    .addOnClickListener(R.id.fileImageView)
                    .addOnClickListener(R.id.deleteLayout);
            // A flat colour fills the cell while the photo loads.
            options.placeholder(new ColorDrawable(Color.parseColor("#EDEDED")));
        } else {
            // The add slot never shows delete, and only its image reports taps.
            helper.setGone(R.id.deleteLayout, false)
                    .addOnClickListener(R.id.fileImageView);
            options.placeholder(R.drawable.me_btn_report_upload_photo);
        }

        // With an empty path there is no image to load, so the upload placeholder is what shows in
        // that slot.
        Glide.with(mContext)
                .load(item.getPath())
                .apply(options)
                .into((ImageView) helper.getView(R.id.fileImageView));
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
