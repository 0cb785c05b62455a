package com.cyteza.app.modules.custom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

import java.util.Map;

/**
 * One history entry per row: its "description" and "createdAt" values, the fields the history
 * lists show.
 */
public class HealthHistoryAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public HealthHistoryAdapter() {
        super(R.layout.pmain_item_health_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.descriptionText, item.get("description"))
                .setText(R.id.createdAtText, item.get("createdAt"));
    }
}
