/*
 * Loads the disease history records for one customer and lists them. intentHandle takes the
 * "customerId" extra, dataInit asks the presenter for the list with it, and onGetHistoryList hands
 * the result to the adapter. A custom divider separates rows, and an empty view with a fixed
 * message is shown while the adapter holds no items.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.adapter.DiseaseHistoryListAdapter;
import com.cyteza.app.modules.custom.contract.DiseaseHistoryListContract;
import com.cyteza.app.modules.custom.presenter.DiseaseHistoryListPresenter;
import com.cyteza.app.modules.entity.response.archive.DiseaseHistoryListResponse;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.List;

/**
 * Lists the disease history records of the customer given by the "customerId" extra. Tapping a row
 * opens that case record in ArchiveDetailActivity.
 */
public class PersonalDiseaseHistoryListActivity extends MVPBaseActivity<DiseaseHistoryListContract.View, DiseaseHistoryListContract.Presenter, DiseaseHistoryListPresenter>
        implements DiseaseHistoryListContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_record)
    RecyclerView rcRecord;

    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;
    /**
     * The "" default is replaced in intentHandle by getStringExtra, which returns null when the
     * extra is absent, and that value is what the presenter receives.
     */
    String customerId = "";
    DiseaseHistoryListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_personal_disease_history_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        // The adapter is created with this activity as its context.
        adapter = new DiseaseHistoryListAdapter(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The default divider drawable is replaced by the common_divider resource before the
        // decoration is attached.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.common_divider));
        //添加Android自带的分割线
        rcRecord.addItemDecoration(dividerItemDecoration);
        rcRecord.setAdapter(adapter);

        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        commonEmptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        // The adapter shows this view whenever its data is empty, including before the first
        // result arrives.
        adapter.setEmptyView(commonEmptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiseaseHistoryListResponse response = (DiseaseHistoryListResponse) adapter.getItem(position);
                // A null item opens nothing. Otherwise the case record opens in its detail screen.
                if (response != null) {
                    // The numeric record id is passed on as a String.
                    ArchiveDetailActivity.action(PersonalDiseaseHistoryListActivity.this, String.valueOf(response.getId()));
                }

            }
        });


        titleBar.setTitle("病例档案");
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);

        customerId = intent.getStringExtra("customerId");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Runs the request once; the list arrives asynchronously through onGetHistoryList.
        mPresenter.getHistoryList(customerId);
    }

    @Override
    public void onGetHistoryList(List<DiseaseHistoryListResponse> list) {
        // Replaces all rows at once, so an empty result brings back the empty view.
        adapter.setNewData(list);
    }
}
