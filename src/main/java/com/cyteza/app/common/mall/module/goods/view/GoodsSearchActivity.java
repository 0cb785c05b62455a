/*
 * Runs the search entry screen. It shows the stored search history in two four-column grids and
 * opens GoodsSearchResultActivity with a keyword, then finishes itself. The history list is read
 * from Preferences under "SEARCH_HISTORY" in viewInit. A search typed and submitted from the
 * keyboard appends the keyword to that list and saves it. A tap on a grid item passes the item's
 * keyword on without touching the history. The delete icon empties both the stored copy and the
 * in-memory list.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.module.goods.adapter.SearchHistoryAdapter;
import com.cyteza.app.common.mall.module.goods.contract.GoodsSearchContract;
import com.cyteza.app.common.mall.module.goods.presenter.GoodsSearchPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends MVPBaseActivity<GoodsSearchContract.View, GoodsSearchContract.Presenter, GoodsSearchPresenter> implements
    GoodsSearchContract.View {

  @BindView(R2.id.titleBar)
  TitleBarLayout titleBar;
  @BindView(R2.id.icon_delete_history)
  ImageView mIvDeleteHistory;
  @BindView(R2.id.recycler_history_mine)
  RecyclerView mRlSearchHistory;//历史搜索记录
  @BindView(R2.id.recycler_hot_search)
  RecyclerView mRlHotSearch;//热门搜索
  /**
   * Not bound by annotation; it is taken from the title bar in viewInit and is null before that
   * runs.
   */
  private EditText mEtSearch;//搜索
  private SearchHistoryAdapter historyAdapter;//搜索的历史记录
  private SearchHistoryAdapter hotAdapter;//热搜
  /**
   * Receives the text read when the keyboard's search action fires.
   */
  private String keyWord;
  //搜索词
  private List<String> keyWords;


  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.cmm_activity_goods_search);
    // Binding must follow setContentView because the annotated fields are looked up in the layout
    // just set.
    ButterKnife.bind(this);
    ImmersionBarUtils.titleWhiteNew(this);
    //历史搜索记录
    keyWords = Preferences.getList("SEARCH_HISTORY");
    // A null value means nothing is stored yet. The empty list lets the later add and clear calls
    // work.
    if (keyWords == null) {
      keyWords = new ArrayList<>();
    }
    historyAdapter = new SearchHistoryAdapter();
    mRlSearchHistory.setLayoutManager(new GridLayoutManager(this, 4));
    mRlSearchHistory.setAdapter(historyAdapter);
    historyAdapter.setNewData(keyWords);
    // A tap hands the tapped item's text to the result screen and finishes this screen, so Back
    // does not return here. Tapped keywords are not added to the history.
    mRlSearchHistory.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        String search = historyAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", search);
        Common.toActivity(GoodsSearchActivity.this, GoodsSearchResultActivity.class, bundle);
        finish();
      }
    });
    //热门搜索
    hotAdapter = new SearchHistoryAdapter();
    mRlHotSearch.setLayoutManager(new GridLayoutManager(this, 4));
    mRlHotSearch.setAdapter(hotAdapter);
    // The hot-search grid is filled from the same keyWords list as the history grid, so both grids
    // show the same entries.
    hotAdapter.setNewData(keyWords);
    mRlHotSearch.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        String search = hotAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", search);
        Common.toActivity(GoodsSearchActivity.this, GoodsSearchResultActivity.class, bundle);
        finish();
      }
    });

    // Needs titleBar already bound by the ButterKnife.bind call above.
    mEtSearch = titleBar.getEditText();
    mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Any other action returns false, so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          keyWord = mEtSearch.getText().toString();
          // Empty input shows a toast and stays on this screen. Either branch returns true, which
          // consumes the search key.
          if (StringUtils.isEmpty(keyWord)) {
            showToast("请输入搜索内容");
          } else {
            Common.hideInputPad(mEtSearch);
            Bundle bundle = new Bundle();
            bundle.putString("keyWord", keyWord);
            Common.toActivity(GoodsSearchActivity.this, GoodsSearchResultActivity.class, bundle);
            // The keyword is appended without a duplicate check, so searching "shoes" twice stores
            // it twice. The whole list is rewritten on each save.
            keyWords.add(keyWord);
            Preferences.saveList("SEARCH_HISTORY", keyWords);
            finish();
          }
          return true;
        }
        return false;
      }
    });
  }

  @OnClick({R2.id.icon_delete_history})
  public void clickButton(View view) {
    // The click is bound through R2 ids, but the match here uses the R id for the same view.
    int viewID = view.getId();
    if (viewID == R.id.icon_delete_history) {
      // The stored key and the in-memory list are cleared together so they stay in step. Both
      // grids share the list and are refreshed.
      Preferences.clearByKey("SEARCH_HISTORY");
      keyWords.clear();
      historyAdapter.notifyDataSetChanged();
      hotAdapter.notifyDataSetChanged();

    }
  }


}
