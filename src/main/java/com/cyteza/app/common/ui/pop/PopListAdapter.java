/*
 * Binds each string in the adapter's data list to the text view of one row of the item layout.
 */
package com.cyteza.app.common.ui.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.ui.R;

/**
 * Rows of plain strings for a popup list.
 */
public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopListAdapter() {
        super(R.layout.cmui_item_pop_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pop_item, item);
    }
}
