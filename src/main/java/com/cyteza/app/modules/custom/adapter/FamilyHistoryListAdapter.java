/*
 * Shows family history records as a simple list in which each row carries only the record's
 * relation text.
 */
package com.cyteza.app.modules.custom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryResponse;
import com.cyteza.app.modules.main.R;

public class FamilyHistoryListAdapter extends BaseQuickAdapter<FamilyHistoryResponse, BaseViewHolder> {
    public FamilyHistoryListAdapter() {
        super(R.layout.item_family_history_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyHistoryResponse item) {
        // No other field of the record is bound, so the row shows just the relation in its name
        // view.
        helper.setText(R.id.tv_name, item.getRelation());
    }
}
