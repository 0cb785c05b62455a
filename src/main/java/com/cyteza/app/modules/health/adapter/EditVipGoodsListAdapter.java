/*
 * Binds editable goods rows on the same item layout, and in the same way, as EditGoodsListAdapter:
 * image, name, market price, amount and the three tappable controls.
 */
package com.cyteza.app.modules.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.main.R;

public class EditVipGoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    public EditVipGoodsListAdapter() {
        super(R.layout.item_edit_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        // The default icon is shown until the goods image has loaded.
        Glide.with(mContext).load(item.getOriginal_img()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(icon);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥"+item.getMarket_price());
        // The empty-string prefix makes the amount text rather than a resource id.
        helper.setText(R.id.tv_edit_count, ""+item.getAmount());

        // Add, subtract and delete taps are delivered through the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.btn_add,R.id.btn_sub,R.id.iv_del);


    }

}
