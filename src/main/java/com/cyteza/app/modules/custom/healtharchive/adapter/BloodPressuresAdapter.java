/*
 * Binds each blood pressure record to the shared health row layout, filling in a value text and a
 * creation time text.
 */
package com.cyteza.app.modules.custom.healtharchive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.BloodPressuresGetResponse;
import com.cyteza.app.modules.main.R;

public class BloodPressuresAdapter extends BaseQuickAdapter<BloodPressuresGetResponse, BaseViewHolder> {

    public BloodPressuresAdapter() {
        super(R.layout.pmain_item_health_common);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodPressuresGetResponse model) {
        // The unit is appended by formatting, so a quantity of "120/80" shows as "120/80mmHg". A
        // null quantity would print as "nullmmHg".
        holder
                .setText(R.id.valueText, String.format("%smmHg", model.quantity))
                .setText(R.id.createdAtText, model.createdAt);
    }
}
