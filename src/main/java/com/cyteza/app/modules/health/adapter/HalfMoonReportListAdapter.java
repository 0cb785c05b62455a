/*
 * Shows a list of companies, each row with the company image, title and total headcount.
 */
package com.cyteza.app.modules.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;
import com.cyteza.app.modules.main.R;

public class HalfMoonReportListAdapter extends BaseQuickAdapter<CompanyListResponse, BaseViewHolder> {


    public HalfMoonReportListAdapter() {
        super(R.layout.item_halfmoon_report_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListResponse item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        // The default icon is shown until the company image loads.
        Glide.with(mContext).load(item.getImage()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(icon);
        helper.setText(R.id.tv_name, item.getTitle());
        // The headcount sits between a fixed label and unit text, so 12 employees shows the label,
        // then 12, then the unit.
        helper.setText(R.id.tv_count, "总人数："+item.getEmployees()+"人");


    }

}
