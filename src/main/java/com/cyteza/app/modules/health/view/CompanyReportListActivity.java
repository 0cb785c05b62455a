/*
 * Shows one company's half-month report list. The company passed in the intent fills the header
 * (logo, headcount and name) and is shared with the adapter, and the presenter reloads the report
 * list on every resume, replacing the adapter's data. Tapping a child view of a report opens the
 * staff list for that report, but only when its status is 1; the company id and the report are
 * passed along. mCompanyInfo and companyId are set from the intent and are then read by the
 * header, the adapter and the reload, so intentHandle has to run before dataInit and onResume.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.health.adapter.HalfMoonReportItemDetailAdapter;
import com.cyteza.app.modules.health.contract.CompanyReportListContract;
import com.cyteza.app.modules.health.presenter.CompanyReportListPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.List;

public class CompanyReportListActivity extends MVPBaseActivity<CompanyReportListContract.View, CompanyReportListContract.Presenter, CompanyReportListPresenter> implements CompanyReportListContract.View {

    @BindView(R2.id.titleBar) TitleBarLayout titleBar;
    @BindView(R2.id.rc_record) RecyclerView rcRecord;
    @BindView(R2.id.icon) ImageView icon;
    @BindView(R2.id.tv_total_count) TextView tvTotalCount;
    @BindView(R2.id.tv_name) TextView tvName;

    HalfMoonReportItemDetailAdapter adapter;

    /**
     * 公司信息
     */
    private CompanyListResponse mCompanyInfo;

    /**
     * 公司id
     */
    private int companyId;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_company_report_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // The empty view appears whenever the adapter holds no items, for example when the reload
        // returns an empty list.
        adapter=new HalfMoonReportItemDetailAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView view=new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success,"您还没有任何内容");
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a CompanyReportListResponse. A null item
                // is ignored.
                CompanyReportListResponse response = (CompanyReportListResponse) adapter.getItem(position);
                if (null!=response){
                    // Tapping a report with any other status does nothing.
                    if (response.getStatus()==1){
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",companyId);
                        bundle.putSerializable("data",response);
                        Common.toActivity(CompanyReportListActivity.this, StaffListActivity.class,bundle);
                    }

                }
            }
        });

        titleBar.setTitle("半月报列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the reload happens in onResume, the list refreshes each time the screen returns
        // to the front, for example after coming back from StaffListActivity.
        mPresenter.getCompanyDetail(companyId);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // mCompanyInfo is read here without a null check, so this relies on intentHandle having
        // stored it. The placeholder icon shows until the logo loads.
        Glide.with(this)
                .load(mCompanyInfo.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.default_user_icon))
                .into(icon);
        // For example, a company with 25 employees shows "总人数：25人".
        tvTotalCount.setText("总人数："+mCompanyInfo.getEmployees()+"人");
        tvName.setText(mCompanyInfo.getTitle());

        // The adapter is given the same company object that fills the header.
        adapter.setCompanyInfo(mCompanyInfo);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // If the extra is missing, the getId call on the next line throws a NullPointerException,
        // because there is no check.
        mCompanyInfo = (CompanyListResponse) intent.getSerializableExtra("companyInfo");
        companyId = mCompanyInfo.getId();
        // An id of 0 is treated as no company, and the screen is closed through finishActivity.
        if (companyId==0){
            finishActivity();
        }
    }

    @Override
    public void onGetCompanyDetail(List<CompanyReportListResponse> list) {
        // setNewData replaces the whole list instead of appending to it.
        adapter.setNewData(list);
    }
}
