/*
 * Binds each walk step record to the shared health row layout, showing its quantity and creation
 * time.
 */
package com.cyteza.app.modules.custom.healtharchive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.WalkStepsGetResponse;
import com.cyteza.app.modules.main.R;

public class WalkStepsAdapter extends BaseQuickAdapter<WalkStepsGetResponse, BaseViewHolder> {

    public WalkStepsAdapter() {
        super(R.layout.pmain_item_health_common);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalkStepsGetResponse model) {
        // The step quantity goes into the row as it is, with no unit suffix added.
        holder
                .setText(R.id.valueText, model.quantity)
                .setText(R.id.createdAtText, model.createdAt);
    }
}
