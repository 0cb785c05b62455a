/*
 * Shows a list of companies fetched by the presenter and opens the report list of the company the
 * user taps. viewInit builds the adapter, the empty view and the click handling. onResume asks the
 * presenter for the list each time the screen becomes visible, and the presenter answers through
 * onGetCompanyList, which swaps the adapter data.
 */
package com.cyteza.app.modules.health.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;
import com.cyteza.app.modules.health.adapter.HalfMoonReportListAdapter;
import com.cyteza.app.modules.health.contract.HalfMoonReportListContract;
import com.cyteza.app.modules.health.presenter.HalfMoonReportListPresenter;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class HalfMoonReportListActivity extends MVPBaseActivity<HalfMoonReportListContract.View, HalfMoonReportListContract.Presenter, HalfMoonReportListPresenter> implements HalfMoonReportListContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;

    HalfMoonReportListAdapter adapter;
    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_half_moon_report_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new HalfMoonReportListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView view = new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        // The adapter shows this view whenever its data is empty, including when onGetCompanyList
        // passes an empty list.
        adapter.setEmptyView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is passed on as a Serializable extra under "companyInfo", so the
                // receiving screen must read that key. If getItem returns null, nothing is opened.
                CompanyListResponse item = (CompanyListResponse) adapter.getItem(position);
                if (item != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("companyInfo", item);
                    Common.toActivity(HalfMoonReportListActivity.this, CompanyReportListActivity.class, bundle);
                }
            }
        });

        titleBar.setTitle("半月报解读");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in dataInit, so the list is reloaded after
        // the user returns from the company report screen.
        mPresenter.getCompanyList();
    }

    @Override
    protected void dataInit() {
        super.dataInit();

    }

    @Override
    public void onGetCompanyList(List<CompanyListResponse> list) {
        // The whole list is replaced rather than appended to, so repeated loads from onResume do
        // not duplicate entries.
        adapter.setNewData(list);
    }
}
