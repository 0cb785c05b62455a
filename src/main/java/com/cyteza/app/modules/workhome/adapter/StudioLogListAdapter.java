/*
 * Binds each studio log entry's content and created_at text into an item_studio_log_list row, with
 * no click targets of its own.
 */
package com.cyteza.app.modules.workhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.StudioLogGetResponse;
import com.cyteza.app.modules.main.R;

public class StudioLogListAdapter extends BaseQuickAdapter<StudioLogGetResponse, BaseViewHolder> {

    public StudioLogListAdapter() {
        super(R.layout.item_studio_log_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioLogGetResponse item) {
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_time, item.created_at);
    }
}
