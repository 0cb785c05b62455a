/*
 * Lists studio trade records, binding each entry's name, type name, total amount and creation time
 * into item_studio_record as text exactly as received, with no formatting or click handling.
 */
package com.cyteza.app.modules.workhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.StudioTradeRecordListGetResponse;
import com.cyteza.app.modules.main.R;

public class StudioRecordListAdapter extends BaseQuickAdapter<StudioTradeRecordListGetResponse, BaseViewHolder> {

    public StudioRecordListAdapter() {
        super(R.layout.item_studio_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioTradeRecordListGetResponse item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_type, item.type_name)
                .setText(R.id.tv_amount, item.total_amount)
                .setText(R.id.tv_time, item.created_at);
    }
}
