/*
 * Shows a company's report periods, each row with the company title, headcount, date range and
 * controls that depend on the period's status.
 */
package com.cyteza.app.modules.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.main.R;

public class HalfMoonReportItemDetailAdapter extends BaseQuickAdapter<CompanyReportListResponse, BaseViewHolder> {


    /**
     * Must be set before any row binds, because convert reads its title for every row, so all rows
     * share that name.
     */
    private CompanyListResponse companyInfo;


    public HalfMoonReportItemDetailAdapter() {
        super(R.layout.item_halfmoon_report_detail);
    }

    public void setCompanyInfo(CompanyListResponse companyInfo){
        this.companyInfo = companyInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyReportListResponse item) {
        helper.setText(R.id.tv_name, companyInfo.getTitle());
        helper.setText(R.id.tv_count, "总人数："+item.getEmployees()+"人");
        // setGone shows the view when the condition is true. Status 1 shows the reply area and
        // enables rl_time. Status 2 hides the reply area, shows the status icon and disables
        // rl_time. Any other value hides both.
        helper.setGone(R.id.rl_reply, item.getStatus()==1);
        helper.setGone(R.id.iv_status, item.getStatus()==2);

        // Start and end dates sit on three lines with a bar between them, e.g. "a\n|\nb".
        helper.setText(R.id.tv_date, item.getStartDate() + "\n|\n" + item.getEndDate());

        helper.setEnabled(R.id.rl_time, item.getStatus()==1);

        helper.addOnClickListener(R.id.rl_reply);

    }

}
