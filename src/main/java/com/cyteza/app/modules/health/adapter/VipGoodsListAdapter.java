/*
 * Shows VIP goods rows with image, name, stock and price, using the shop price where the other
 * goods adapters use the market price.
 */
package com.cyteza.app.modules.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.main.R;

public class VipGoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    public VipGoodsListAdapter() {
        super(R.layout.item_vip_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        // The default icon shows until the goods image loads.
        Glide.with(mContext).load(item.getOriginal_img()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(icon);
        helper.setText(R.id.tv_name, item.getGoods_name());
        // The stock count follows a fixed label prefix.
        helper.setText(R.id.tv_count, "库存： " + item.getStore_count());
        // Price is the shop price with a currency sign in front.
        helper.setText(R.id.tv_price, "¥" + item.getShop_price());

    }

}
