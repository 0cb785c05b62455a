/*
 * Shows selectable goods rows with image, stock and market price plus a checkbox. Checking a row
 * stores the choice on its GoodsBean and reports it to an optional listener.
 */
package com.cyteza.app.modules.health.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.main.R;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * May be null; check changes then still update the item, but no one is told.
     */
    OnSelectGoodsChangeListener mListener;

    public GoodsListAdapter() {
        super(R.layout.item_goods_list);
    }

    public void setOnSelectGoodsChangeListener(OnSelectGoodsChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        Glide.with(mContext).load(item.getOriginal_img()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(icon);
        helper.setText(R.id.tv_name, item.getGoods_name());
        // The stock count follows a fixed label prefix.
        helper.setText(R.id.tv_count, "库存： " + item.getStore_count());
        helper.setText(R.id.tv_price, "¥" + item.getMarket_price());

        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb);

        // The old listener is removed before setting the state. A reused row still holds the
        // listener bound to its previous item, and setChecked would otherwise fire it, changing
        // that item's flag and notifying the listener with the wrong bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user toggles reach here, which keeps the bean's checked flag and the
                // checkbox in step.
                item.setChecked(isChecked);
                if(mListener!=null){
                    mListener.onSelectGoodsChanged(item, isChecked);
                }
            }
        });
    }


    /**
     * Receives the item and its new checked state on each user toggle.
     */
    public interface OnSelectGoodsChangeListener {
        void onSelectGoodsChanged(GoodsBean goodsBean, boolean isCheck);
    }

}
