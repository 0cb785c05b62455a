/*
 * Shared base for the paged health-history lists. Subclasses supply the title, the request for a
 * given page and the item-tap action, while this class owns the layout, adapter, refresh control
 * and presenter. onCreate creates and attaches the presenter before super.onCreate, viewInit
 * builds the list and its listeners, and dataInit requests page 1. The presenter answers through
 * getDatasSuccess, which replaces or appends rows and then closes the matching refresh or
 * load-more state.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.modules.custom.healthhistory.adapter.HealthHistoryListCommonAdapter;
import com.cyteza.app.modules.custom.healthhistory.contract.HealthHistoryListCommonContract;
import com.cyteza.app.modules.custom.healthhistory.presenter.HealthHistoryListCommonPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public abstract class HealthHistoryListCommonActivity extends BaseActivity implements HealthHistoryListCommonContract.View{
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in viewInit. Both item taps and every successful page load go through this adapter.
     */
    HealthHistoryListCommonAdapter commonAdapter;

    public HealthHistoryListCommonContract.Presenter mPresenter;

    protected abstract String getTitleString();

    /**
     * Called with 1 on first load, on pull-to-refresh and after a RESULT_OK return, and with
     * mPresenter.getNextPage() on load-more.
     */
    protected abstract RequestData getRequestData(int page);

    protected abstract void toModifyDataPage(String id, String description);

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_common_list);
        // Binding must come after setContentView so that recyclerView and refreshLayout resolve
        // from the inflated layout.
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, getTitleString(), true);
        ImmersionBarUtils.titleWhite(this);

        commonAdapter = new HealthHistoryListCommonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped row's adapter position; that item's id and description
                // are handed to the subclass.
                HealthHistoryListCommonAdapter.Item item = commonAdapter.getItem(position);
                toModifyDataPage(item.id, item.description);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number comes from the presenter, so this activity keeps no page counter
                // of its own.
                mPresenter.getNextPageDatas(getRequestData(mPresenter.getNextPage()));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1; the presenter's isRefresh flag then
                // decides in getDatasSuccess whether rows are replaced or appended.
                mPresenter.getFirstPageDatas(getRequestData(1));
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The first load sends the same page-1 request as a manual refresh.
        mPresenter.getFirstPageDatas(getRequestData(1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with RESULT_OK triggers a full reload from page 1,
        // whatever the requestCode.
        if(resultCode == RESULT_OK){
            mPresenter.getFirstPageDatas(getRequestData(1));
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so any base-class setup
        // reached from there already finds it.
        mPresenter = new HealthHistoryListCommonPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.detachView();
        }
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean hasMoreData) {
        if(isRefresh && hasMoreData){
            refreshLayout.finishRefresh();
        }else if(isRefresh && !hasMoreData){
            refreshLayout.finishRefreshWithNoMoreData();
        }else if(!isRefresh && hasMoreData){
            refreshLayout.finishLoadMore();
        }else if(!isRefresh && !hasMoreData){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDatasSuccess(ArrayList<HealthHistoryListCommonAdapter.Item> list, boolean isRefresh, boolean hasMoreData) {
        if(isRefresh){
            // setNewData replaces every row, while addData appends after the existing rows, so a
            // load-more keeps the earlier pages.
            commonAdapter.setNewData(list);
        }else{
            commonAdapter.addData(list);
        }
        refreshComplete(isRefresh, hasMoreData);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself; it serves as the LinearLayoutManager's context above and is
        // exposed to the presenter through the view contract.
        return this;
    }
}
