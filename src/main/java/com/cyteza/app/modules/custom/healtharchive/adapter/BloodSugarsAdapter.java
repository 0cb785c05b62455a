/*
 * Binds each blood sugar record to the shared health row layout, filling in the reading and the
 * time it was created.
 */
package com.cyteza.app.modules.custom.healtharchive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.BloodSugarsGetResponse;
import com.cyteza.app.modules.main.R;

public class BloodSugarsAdapter extends BaseQuickAdapter<BloodSugarsGetResponse, BaseViewHolder> {

    public BloodSugarsAdapter() {
        super(R.layout.pmain_item_health_common);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodSugarsGetResponse model) {
        // The unit is appended by formatting, so "5.6" shows as "5.6mmol/L". A null quantity would
        // print as "nullmmol/L".
        holder
                .setText(R.id.valueText, String.format("%smmol/L", model.quantity))
                .setText(R.id.createdAtText, model.createdAt);
    }
}
