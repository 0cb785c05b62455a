/*
 * Lists blood-sugar records for the customId from the launching intent in pages. The first load
 * and each pull-down fetch page one, and each pull-up fetches the next page. getBloodSugarsSuccess
 * then replaces or appends rows and ends the pull indicator that was active. After a save, the
 * dialog is closed and the list restarts from page one.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.healtharchive.adapter.BloodSugarsAdapter;
import com.cyteza.app.modules.custom.healtharchive.contract.BloodSugarsContract;
import com.cyteza.app.modules.custom.healtharchive.presenter.BloodSugarsPresenter;
import com.cyteza.app.modules.entity.response.BloodSugarsGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class BloodSugarsActivity extends MVPBaseActivity<BloodSugarsContract.View, BloodSugarsContract.Presenter, BloodSugarsPresenter> implements BloodSugarsContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Stays empty when the intent has no extras. It becomes null when extras lack the "customId"
     * key, because Bundle.getString returns null then.
     */
    private String customId = "";

    BloodSugarsAdapter bloodSugarsAdapter;

    MyDialog dialog;

    public static void action(Context context) {
        Common.toActivity(context, BloodSugarsActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Keeps the empty default when the launching intent carries no extras.
        if (intent.getExtras() != null) {
            customId = intent.getExtras().getString("customId");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // setContentView must come before ButterKnife.bind, because the bound views are found
        // inside this layout.
        setContentView(R.layout.pmain_activity_common_list);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "血糖", true);
        ImmersionBarUtils.titleWhite(this);

        bloodSugarsAdapter = new BloodSugarsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(bloodSugarsAdapter);

        // Pull-up asks for the following page and pull-down asks for page one again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageBloodSugars(customId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstBloodSugars(customId);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The initial fetch sends whatever customId holds at this moment.
        mPresenter.getFirstBloodSugars(customId);
    }

    @Override
    public void refreshComplete(boolean isReresh, boolean hasMore) {
        // For example, isReresh=true and hasMore=true calls finishRefresh alone, which leaves
        // pull-up loading available. A false hasMore uses the NoMoreData variant instead.
        if (isReresh && hasMore) {
            refreshLayout.finishRefresh();
        } else if (isReresh && !hasMore) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isReresh && hasMore) {
            refreshLayout.finishLoadMore();
        } else if (!isReresh && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getBloodSugarsSuccess(ArrayList<BloodSugarsGetResponse> data, boolean isRefresh, boolean hasMore) {
        // A refresh replaces every row and a load-more appends after the existing rows. Either way
        // the indicator closes afterwards.
        if (isRefresh) {
            bloodSugarsAdapter.setNewData(data);
        } else {
            bloodSugarsAdapter.addData(data);
        }
        refreshComplete(isRefresh, hasMore);
    }

    @Override
    public void saveBloodSugarsSuccess() {
        // Dismisses only a dialog that exists and is showing, then drops the reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Starts again from page one so the new reading is listed.
        mPresenter.getFirstBloodSugars(customId);
    }

}
