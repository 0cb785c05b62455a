package com.cyteza.app.common.mall.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.GoodsFilterGetResponse;

/**
 * One tag of the filter drawer; a selected tag is drawn in its selected state.
 */
public class FilterAdapter extends BaseQuickAdapter<GoodsFilterGetResponse.Filter, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.cmm_item_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFilterGetResponse.Filter item) {
        helper.setText(R.id.filter_text, item.name);
        helper.getView(R.id.filter_text).setSelected(item.isSelected);
    }
}
