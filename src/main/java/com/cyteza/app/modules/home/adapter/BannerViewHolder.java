/*
 * Builds and binds the pages of an MZBanner showing HomeBannerEntity images with rounded corners.
 * createView inflates the page, caches its ImageView and builds the Glide options. onBind then
 * loads the banner image into that cached view, so createView must run before onBind on the same
 * holder.
 */
package com.cyteza.app.modules.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.HomeBannerEntity;
import com.cyteza.app.modules.main.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<HomeBannerEntity> {
    private ImageView mImageView;
    RequestOptions options;
    RoundedCorners roundedCorners;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        mImageView = (ImageView) view.findViewById(R.id.banner_image);
        // Builds the 15 dp rounded-corner transform, converted to pixels, and its Glide options
        // here rather than per bind, because a Context is first available in this method.
        roundedCorners = new RoundedCorners(Common.dip2px(context,15));
        options = RequestOptions.bitmapTransform(roundedCorners);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomeBannerEntity data) {
        // With null data nothing is loaded, and the view keeps whatever image it last showed.
        if (data != null) {
            Glide.with(context)
                    .load(data.image)
                    .apply(options)
                    .into(mImageView);
        }
    }
}
