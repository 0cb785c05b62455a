/*
 * Lets the user search records by keyword and opens an archive detail on tap. Pressing the
 * keyboard's search action reads the field and rejects empty input with a toast; otherwise it asks
 * the presenter to search, and each result replaces the list. Pull-to-refresh is off, and
 * load-more repeats the search with the last keyword read. The screen uses the slide_none
 * animation both when it opens and when it closes.
 */
package com.cyteza.app.modules.record.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ClearEditText;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.custom.view.ArchiveDetailActivity;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.record.adapter.RecordAdapter;
import com.cyteza.app.modules.record.contract.RecordSearchContract;
import com.cyteza.app.modules.record.presenter.RecordSearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class RecordSearchActivity
    extends MVPBaseActivity<RecordSearchContract.View, RecordSearchContract.Presenter, RecordSearchPresenter>
    implements RecordSearchContract.View {

  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.recycler_record)
  RecyclerView mRlRecordList;
  @BindView(R.id.searchEdit)
  ClearEditText searchEdit;
  /**
   * Last text read from the field on a search action; load-more reuses it.
   */
  private String keyWord;

  private RecordAdapter recordAdapter;

  public static void action(Context context) {
    // context must be an Activity, because otherwise the cast for the transition animation fails
    // with ClassCastException.
    Common.toActivity(context, RecordSearchActivity.class);
    ((Activity) context).overridePendingTransition(R.anim.slide_none, R.anim.slide_none);
  }

  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_record_search);
    ButterKnife.bind(this);
    TitleBar.create(this, R.id.titleLayout, "档案管理", true);
    ImmersionBarUtils.titleWhite(this);

    recordAdapter = new RecordAdapter();
    mRlRecordList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    mRlRecordList.setLayoutManager(new LinearLayoutManager(this));
    mRlRecordList.setAdapter(recordAdapter);
    // Only load-more stays enabled, so pulling down does not refresh.
    refreshLayout.setEnableRefresh(false);

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Repeats the search for the stored keyword; the result then replaces the list instead of
        // extending it.
        mPresenter.searchNextPageRecord(keyWord);
      }
    });

    mRlRecordList.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordListGetResponse data = (RecordListGetResponse) adapter.getItem(position);
        ArchiveDetailActivity.action(getContext(), data.id);
      }
    });
  }

  @OnEditorAction(R.id.searchEdit)
  boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // The keyword is stored before the empty check, so an empty entry also overwrites the
      // keyword that load-more uses.
      keyWord = searchEdit.getText().toString();
      if (StringUtils.isEmpty(keyWord)) {
        showToast("请输入搜索内容");
      } else {
        mPresenter.searchNextPageRecord(keyWord);
        Common.hideInputPad(searchEdit);
      }
      // Returning true marks the search action as handled; other actions return false and get the
      // default handling.
      return true;
    }
    return false;
  }

  @OnClick({R.id.search_cancel})
  public void clickButton(View v) {
    switch (v.getId()) {
      case R.id.search_cancel:
        // Hides the keyboard first, then leaves through backEvent with no transition animation.
        Common.hideInputPad(searchEdit);
        backEvent();
        break;
    }
  }

  @Override
  public void backEvent() {
    super.backEvent();
    // Applied after the parent's backEvent so that closing uses the same animation as opening in
    // action.
    overridePendingTransition(R.anim.slide_none, R.anim.slide_none);
  }

  @Override
  public void searchRecordSuccess(ArrayList<RecordListGetResponse> data) {
    // Replaces all rows and ends a load-more gesture if one is running.
    recordAdapter.setNewData(data);
    refreshLayout.finishLoadMore();
  }
}
