/*
 * Binds each health report response to one row of a fixed item layout. It fills the file name and
 * upload time from the report's name and createdAt, and sets the same document icon on every row.
 */
package com.cyteza.app.modules.custom.healthreport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.HealthReportsGetResponse;
import com.cyteza.app.modules.main.R;

public class HealthReportAdapter extends BaseQuickAdapter<HealthReportsGetResponse, BaseViewHolder> {

    public HealthReportAdapter() {
        super(R.layout.pmain_item_health_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthReportsGetResponse item) {
        helper.setText(R.id.fileNameText, item.name)
                .setText(R.id.uploadTimeText, item.createdAt)
                .setImageResource(R.id.fileIconImageView, R.drawable.pmain_me_icon_report_doc);
    }
}
