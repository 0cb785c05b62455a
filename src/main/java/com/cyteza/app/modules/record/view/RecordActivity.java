/*
 * Shows the record list with pull-to-refresh and load-more, and opens a record's archive detail on
 * tap. viewInit builds the list and connects the refresh layout to the presenter, and dataInit
 * then starts the first load with the loading indicator. Results come back through
 * getRecordSuccess, which replaces or appends rows and then settles the refresh layout through
 * refreshComplete. Tapping the search field opens RecordSearchActivity.
 */
package com.cyteza.app.modules.record.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.view.ArchiveDetailActivity;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.record.adapter.RecordAdapter;
import com.cyteza.app.modules.record.contract.RecordContract;
import com.cyteza.app.modules.record.presenter.RecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class RecordActivity extends MVPBaseActivity<RecordContract.View, RecordContract.Presenter, RecordPresenter>
    implements RecordContract.View {

  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.recycler_record)
  RecyclerView mRlRecordList;

  private RecordAdapter recordAdapter;

  /**
   * Starts this screen from any context.
   */
  public static void action(Context context) {
    Common.toActivity(context, RecordActivity.class);
  }

  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_record);
    // Binding must come after setContentView so the bound views exist; the annotated fields are
    // null before it.
    ButterKnife.bind(this);
    TitleBar.create(this, R.id.titleLayout, "档案管理", true);
    ImmersionBarUtils.titleWhite(this);

    recordAdapter = new RecordAdapter();
    mRlRecordList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    mRlRecordList.setLayoutManager(new LinearLayoutManager(this));
    mRlRecordList.setAdapter(recordAdapter);
    recordAdapter.openLoadAnimation();

    // Opens the archive detail for the tapped row's id, casting the adapter item at that position
    // to a record response.
    mRlRecordList.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordListGetResponse data = (RecordListGetResponse) adapter.getItem(position);
        ArchiveDetailActivity.action(getContext(), data.id);
      }
    });

    // Gesture-driven refresh and load-more pass false, so showLoading is not called while the
    // gesture is already in progress.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getNextPageRecordSearch(false);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getFirstRecordSearch(false);
      }
    });
  }

  @Override
  protected void dataInit() {
    super.dataInit();
    // The first load passes true to show the loading indicator, because no gesture is in progress
    // yet.
    mPresenter.getFirstRecordSearch(true);
  }

  @Override
  public void getRecordSuccess(ArrayList<RecordListGetResponse> data, boolean isRefresh,
                               boolean isMore) {
    // A refresh replaces all rows; a next page appends, so the list grows one page at a time.
    if (isRefresh) {
      recordAdapter.setNewData(data);
    } else {
      recordAdapter.addData(data);
    }
    refreshComplete(isRefresh, isMore);
  }

  /**
   * Maps the two flags to the four ways of ending the gesture: a refresh or a load-more, each
   * ending either with more pages to come or marked as having no more data.
   */
  @Override
  public void refreshComplete(boolean isRefresh, boolean isMore) {
    if (isRefresh && isMore) {
      refreshLayout.finishRefresh();
    } else if (isRefresh && !isMore) {
      refreshLayout.finishRefreshWithNoMoreData();
    } else if (!isRefresh && isMore) {
      refreshLayout.finishLoadMore();
    } else if (!isRefresh && !isMore) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  /**
   * Only the search field is bound, so the switch has one case.
   */
  @OnClick({R.id.searchEdit})
  public void clickButton(View v) {
    switch (v.getId()) {
      case R.id.searchEdit:
        RecordSearchActivity.action(RecordActivity.this);
        break;
    }
  }

}
