/*
 * Loads a customer's family disease history and lists it in the same way as the disease record
 * list. intentHandle stores the "customerId" extra, dataInit requests the list from the presenter,
 * and onGetHistoryList fills the adapter. A placeholder view is shown when the list is empty.
 * Tapping a row opens PersonalFamilyHistoryDetailActivity with that record's id.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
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
import com.cyteza.app.modules.custom.adapter.FamilyHistoryListAdapter;
import com.cyteza.app.modules.custom.contract.PersonalFamilyHistoryContract;
import com.cyteza.app.modules.custom.presenter.PersonalFamilyHistoryPresenter;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.List;

public class PersonalFamilyHistoryActivity extends MVPBaseActivity<PersonalFamilyHistoryContract.View, PersonalFamilyHistoryContract.Presenter, PersonalFamilyHistoryPresenter>
        implements PersonalFamilyHistoryContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_record)
    RecyclerView rcRecord;

    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;
    /**
     * Becomes null if the Intent carries no "customerId"; the presenter receives whatever is
     * stored here.
     */
    String customerId = "";
    FamilyHistoryListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_personal_family_history);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        // Unlike the disease list, no divider decoration is added here.
        adapter = new FamilyHistoryListAdapter();
        rcRecord.setAdapter(adapter);

        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        commonEmptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        adapter.setEmptyView(commonEmptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamilyHistoryResponse response = (FamilyHistoryResponse) adapter.getItem(position);
                // Rows with no item open nothing.
                if (response != null) {
                    Bundle bundle = new Bundle();
                    // The id travels as an int under "id", so the detail screen has to read it
                    // with getInt.
                    bundle.putInt("id", response.getId());
                    Common.toActivity(PersonalFamilyHistoryActivity.this, PersonalFamilyHistoryDetailActivity.class, bundle);
                }

            }
        });

        titleBar.setTitle("家族病史");
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);

        customerId = intent.getStringExtra("customerId");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Requests the list once per dataInit; the result comes back in onGetHistoryList.
        mPresenter.getHistoryList(customerId);
    }

    @Override
    public void onGetHistoryList(List<FamilyHistoryResponse> list) {
        // A null or empty list leaves the adapter empty, which shows the placeholder view.
        adapter.setNewData(list);
    }
}
