/*
 * Renders a list of Item records, each row inflated from pmain_item_health_common and showing only
 * the description and createdAt text. The id is carried in the item but not displayed.
 */
package com.cyteza.app.modules.custom.healthhistory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

public class HealthHistoryListCommonAdapter extends BaseQuickAdapter<HealthHistoryListCommonAdapter.Item, BaseViewHolder> {
    /**
     * A plain data holder that HealthHistoryListCommonPresenter fills from the list response.
     */
    public static class Item {
        public String id;
        public String description;
        public String createdAt;
    }


    public HealthHistoryListCommonAdapter() {
        super(R.layout.pmain_item_health_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.valueText, item.description)
                .setText(R.id.createdAtText, item.createdAt);
    }
}
