/*
 * Binds each string in the list as an image source that Glide loads into the row's image view,
 * with the default user icon shown while it loads.
 */
package com.cyteza.app.modules.custom.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

public class DiseaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DiseaseImageAdapter() {
        super(R.layout.item_disease_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Items are plain strings, so each value goes straight to Glide as its load source.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions().placeholder(R.drawable.default_user_icon))
                .into((ImageView) helper.getView(R.id.image));
    }
}
