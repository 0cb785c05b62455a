/*
 * Shows one mood row per record, with its record date and quantity.
 */
package com.cyteza.app.modules.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.StaffHealthDataBean;
import com.cyteza.app.modules.main.R;

public class StaffMoodListAdapter extends BaseQuickAdapter<StaffHealthDataBean.DataBean, BaseViewHolder> {


    public StaffMoodListAdapter() {
        super(R.layout.item_staff_mood_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffHealthDataBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getRecord_at());
        // The empty-string prefix turns the quantity into text.
        helper.setText(R.id.tv_value, ""+item.getQuantity());

    }

}
