/*
 * Binds each related product to the related-goods item layout, showing its name, a price and an
 * image loaded through Glide.
 */
package com.cyteza.app.common.mall.module.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;

public class GoodsDetailRelatedAdapter extends BaseQuickAdapter<GoodsListGetResponse, BaseViewHolder> {

    public GoodsDetailRelatedAdapter() {
        super(R.layout.cmm_item_related_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListGetResponse item) {
        helper.setText(R.id.goods_name, item.goods_name);
        // Equal bounds show one price; otherwise, for example, low 10 and high 25 give "10-25",
        // with no spaces, unlike the spaced range in the main list.
        helper.setText(R.id.goods_price, item.low_price.equals(item.high_price) ? item.high_price : item.low_price + "-" + item.high_price);

        // Glide loads original_img into the icon view using the adapter's context.
        Glide.with(mContext).load(item.original_img).into((ImageView) helper.getView(R.id.goods_icon));
    }
}
