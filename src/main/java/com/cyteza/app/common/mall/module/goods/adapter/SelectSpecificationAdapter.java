/*
 * Renders one spec item per cell by mapping its selected flag and its stock count onto the text
 * view's selected and enabled states.
 */
package com.cyteza.app.common.mall.module.goods.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.GoodsDetailGetResponse;

/**
 * One spec item of the spec dialog: selected when picked, disabled when sold out.
 */
public class SelectSpecificationAdapter extends BaseQuickAdapter<GoodsDetailGetResponse.Specification.SpecItem, BaseViewHolder> {

    public SelectSpecificationAdapter() {
        super(R.layout.cmm_item_specification);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailGetResponse.Specification.SpecItem item) {
        helper.setText(R.id.spec_text, item.spec_item_name);
        View text = helper.getView(R.id.spec_text);
        text.setSelected(item.isSelected);
        // A stock count of zero or below disables the cell: store_count 0 gives enabled false,
        // while 3 gives true. The selected flag is set separately, so a sold-out item can still
        // show as selected.
        text.setEnabled(item.store_count > 0);
    }
}
