/*
 * Shows a paged list of a customer's walk step records, with pull-to-refresh and load-more. The
 * customer id comes from the launching intent, and the presenter fetches pages for that id.
 * Results come back through getWalkStepsSuccess, which fills the adapter and then calls
 * refreshComplete to end the refresh or load-more animation. The first page is requested when data
 * is initialised and again on each pull-to-refresh.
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
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.healtharchive.adapter.WalkStepsAdapter;
import com.cyteza.app.modules.custom.healtharchive.contract.WalkStepsContract;
import com.cyteza.app.modules.custom.healtharchive.presenter.WalkStepsPresenter;
import com.cyteza.app.modules.entity.response.WalkStepsGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class WalkStepsActivity extends MVPBaseActivity<WalkStepsContract.View, WalkStepsContract.Presenter, WalkStepsPresenter> implements WalkStepsContract.View {
    /**
     * Starts empty and is replaced by the "customId" extra when the intent has extras.
     * Bundle.getString gives null if that key is absent, and that value is then passed to every
     * presenter call.
     */
    private String customId = "";

    public static void action(Context context) {
        Common.toActivity(context, WalkStepsActivity.class);
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in viewInit and used by both paths: a refresh replaces its rows and a load-more
     * appends to them.
     */
    WalkStepsAdapter walkStepsAdapter;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        if (intent.getExtras() != null) {
            customId = intent.getExtras().getString("customId");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, because binding looks up recyclerView
        // and refreshLayout inside it.
        setContentView(R.layout.pmain_activity_common_list);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "运动步数", true);
        ImmersionBarUtils.titleWhite(this);
        walkStepsAdapter = new WalkStepsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(walkStepsAdapter);
        // Pulling down reloads from the first page, and pulling up asks the presenter for the next
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageWalkSteps(customId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstWalkSteps(customId);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getFirstWalkSteps(customId);
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean hasMore) {
        // Exactly one branch runs for each of the four flag combinations. For example, isRefresh
        // false with hasMore false ends the load-more and shows the no-more-data state.
        if (isRefresh && hasMore) {
            refreshLayout.finishRefresh();
        } else if (isRefresh && !hasMore) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isRefresh && hasMore) {
            refreshLayout.finishLoadMore();
        } else if (!isRefresh && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getWalkStepsSuccess(ArrayList<WalkStepsGetResponse> data, boolean isRefresh, boolean hasMore) {
        if(isRefresh){
            walkStepsAdapter.setNewData(data);
        }else{
            walkStepsAdapter.addData(data);
        }
        refreshComplete(isRefresh, hasMore);
    }
}
