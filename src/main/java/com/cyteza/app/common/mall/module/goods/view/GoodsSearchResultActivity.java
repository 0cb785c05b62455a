/*
 * Shows goods matching a keyword in a two-column grid. The first page is requested through the
 * presenter as soon as the view is built. The keyword comes from the intent in intentHandle, so it
 * must be set before viewInit issues that request. A new keyword typed in the title bar starts a
 * fresh search, and a tapped result opens GoodsDetailActivity. The presenter reports back through
 * getSearchSuccess, which replaces the grid contents and ends the refresh layout's pending state.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.mall.module.goods.adapter.GoodsListAdapter;
import com.cyteza.app.common.mall.module.goods.contract.GoodsSearchResultContract;
import com.cyteza.app.common.mall.module.goods.presenter.GoodsSearchResultPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class GoodsSearchResultActivity extends MVPBaseActivity<GoodsSearchResultContract.View, GoodsSearchResultContract.Presenter, GoodsSearchResultPresenter> implements
    GoodsSearchResultContract.View {


  @BindView(R2.id.recycler_goods_search)
  RecyclerView mRlGoodsSearch;//商品搜索结果
  @BindView(R2.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R2.id.titleBar)
  TitleBarLayout titleBar;

  private GoodsListAdapter goodsListAdapter;//商品搜索结果的适配器
  private String keyWord;//搜索关键词
  private EditText searchEdit;//搜索编辑框


  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.cmm_activity_search_result);
    ButterKnife.bind(this);
    ImmersionBarUtils.titleWhiteNew(this);
    goodsListAdapter = new GoodsListAdapter();
    mRlGoodsSearch.setLayoutManager(
        new GridLayoutManager(this, 2));
    mRlGoodsSearch.setAdapter(goodsListAdapter);
    //商品列表的点击事件
    goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's goods_id is the only data handed to the detail screen. This screen is then
        // closed, so Back skips the results.
        GoodsListGetResponse goodsBean = goodsListAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_ID", goodsBean.goods_id);
        Common.toActivity(GoodsSearchResultActivity.this, GoodsDetailActivity.class, bundle);
        finishActivity();
      }
    });
    //进入页面后调用搜索接口
    mPresenter.getSearchData(1, keyWord, true);
    // Pull-to-refresh is turned off, but refreshComplete still calls the finishRefresh variants
    // for first pages.
    refreshLayout.setEnableRefresh(false);

    searchEdit = titleBar.getEditText();
    //软键盘的搜索键监听事件
    searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          keyWord = searchEdit.getText().toString();
          if (StringUtils.isEmpty(keyWord)) {
            showToast("请输入搜索内容");
          } else {
            // A typed search goes through getFirstSearchData and is not added to the search
            // history that the search screen keeps.
            mPresenter.getFirstSearchData(keyWord);
            Common.hideInputPad(searchEdit);
          }
          return true;
        }
        return false;
      }
    });
  }

  @Override
  protected void intentHandle(Intent intent) {
    super.intentHandle(intent);
    // Expects the starting intent to carry extras. Without any, getExtras returns null and this
    // line throws.
    keyWord = intent.getExtras().getString("keyWord");
  }

  @Override
  public void getSearchSuccess(ArrayList<GoodsListGetResponse> goodsBeans, boolean isFirstPage, boolean hasNext) {
    // setNewData replaces the grid contents, so each page received replaces what is shown rather
    // than adding to it.
    goodsListAdapter.setNewData(goodsBeans);
    refreshComplete(isFirstPage, hasNext);
  }

  @Override
  public void refreshComplete(boolean isFirstPage, boolean hasNext) {
    // The four branches cover every pair of flags. For example, isFirstPage true with hasNext
    // false calls finishRefreshWithNoMoreData, and isFirstPage false with hasNext true calls
    // finishLoadMore.
    if (isFirstPage && hasNext) {
      refreshLayout.finishRefresh();
    } else if (isFirstPage && !hasNext) {
      refreshLayout.finishRefreshWithNoMoreData();
    } else if (!isFirstPage && hasNext) {
      refreshLayout.finishLoadMore();
    } else if (!isFirstPage && !hasNext) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }
}
