/*
 * Binds each goods list row to its layout, filling in the name, the price or price range, a buyer
 * count and an image.
 */
package com.cyteza.app.common.mall.module.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListGetResponse, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.cmm_item_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListGetResponse item) {
        helper.setText(R.id.goods_name, item.goods_name);
        // Different bounds show a spaced range, such as "10 - 25"; equal bounds show low_price
        // alone.
        if (!item.low_price.equals(item.high_price)) {
            helper.setText(R.id.goods_price, item.low_price + " - " + item.high_price);
        } else {
            helper.setText(R.id.goods_price, item.low_price);
        }

        // sales_sum fills the %s placeholder, so 12 renders as "12人付款".
        helper.setText(R.id.goods_pay_num, String.format("%s人付款", item.sales_sum));


        // Glide loads original_img into the icon view using the adapter's context.
        Glide.with(mContext).load(item.original_img).into((ImageView) helper.getView(R.id.goods_icon));
    }
}
