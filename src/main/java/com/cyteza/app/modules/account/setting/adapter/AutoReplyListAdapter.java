/*
 * Binds each AutoReplyResponse to an item_auto_reply_content row, showing a row number and the
 * entry's title. It also registers the delete and edit icons as child-click targets for the host
 * screen.
 */
package com.cyteza.app.modules.account.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;
import com.cyteza.app.modules.main.R;

public class AutoReplyListAdapter extends BaseQuickAdapter<AutoReplyResponse, BaseViewHolder> {

    public AutoReplyListAdapter() {
        super(R.layout.item_auto_reply_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoReplyResponse item) {
        // The layout position is zero-based, so the first row shows 0 unless a header occupies
        // position 0.
        helper.setText(R.id.tv_num, "" + helper.getLayoutPosition());
        helper.setText(R.id.tv_question, item.title);
        // Clicks on either icon reach the adapter's item-child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_del, R.id.iv_edit);
    }
}
