/*
 * Fills one list row per registration source with its time span, total count and remaining count,
 * and marks the detail, delete and edit views as child-click targets for the host screen to
 * handle.
 */
package com.cyteza.app.modules.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.main.R;

public class RegisterListAdapter extends BaseQuickAdapter<RegistrationSourceResponse, BaseViewHolder> {

    public RegisterListAdapter() {
        super(R.layout.item_register_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationSourceResponse item) {

        // Same-day slots show the date once, e.g. 09:00 and 11:00 give "date 09:00-11:00"; slots
        // spanning days keep both dates.
        if (item.start_date.equals(item.end_date)) {
            helper.setText(R.id.tv_date, "时间：" + item.start_date + " " + item.start_time + "-" + item.end_time);
        } else {
            helper.setText(R.id.tv_date, "时间：" + item.start_date+" "+item.start_time + "-" + item.end_date +" "+ item.end_time);
        }
        helper.setText(R.id.tv_source_count,""+item.counts);
        helper.setText(R.id.tv_source_over_count,""+item.left_counts);
        helper.addOnClickListener(R.id.tv_detail, R.id.iv_del, R.id.iv_edit);
    }
}
