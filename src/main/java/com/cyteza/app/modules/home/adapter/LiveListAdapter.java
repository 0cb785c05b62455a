/*
 * Binds live entries (HomeGetResponse.LiveTopBean) into R.layout.item_live_list rows. An entry
 * with a cover loads it and hides the iv_type badge. An entry without a cover clears the image and
 * shows the badge instead.
 */
package com.cyteza.app.modules.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.home.HomeGetResponse;
import com.cyteza.app.modules.main.R;

public class LiveListAdapter extends BaseQuickAdapter<HomeGetResponse.LiveTopBean, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGetResponse.LiveTopBean liveTopBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        // The check is on the cover field, but the image loaded comes from getCoverUrl().
        if (!TextUtils.isEmpty(liveTopBean.cover)){
            Glide.with(mContext).load(liveTopBean.getCoverUrl()).into(imageView);
            baseViewHolder.setVisible(R.id.iv_type, false);
        }else {
            // Loading a null model clears the ImageView, so a recycled row does not keep the
            // previous entry's cover.
            Glide.with(mContext).load((String) null).into(imageView);
            baseViewHolder.setVisible(R.id.iv_type, true);
        }
        // Sets the badge drawable on every bind; only its visibility depends on the branch above.
        baseViewHolder.setImageResource(R.id.iv_type,R.drawable.icon_live_status_advance);
    }
}
