/*
 * Shows goods in a two-column grid with sort tabs for default, price and sales order, a right-hand
 * drawer of three filter lists, pull-to-refresh and load-more. All loads send the single request
 * field: the tabs and the drawer's confirm write sort and filter values into it, and refresh and
 * load-more resend it unchanged, so paging keeps the current sort and filter. The presenter
 * reports back through getGoodsListSuccess, refreshComplete and getFilterDataSuccess. The filter
 * lists stay empty until getFilterDataSuccess fills them. A static field points at the live
 * instance from viewInit until onDestroy.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.cyteza.app.common.mall.entity.request.GoodsListGetRequest;
import com.cyteza.app.common.mall.entity.response.GoodsFilterGetResponse;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.mall.module.goods.adapter.FilterAdapter;
import com.cyteza.app.common.mall.module.goods.adapter.GoodsListAdapter;
import com.cyteza.app.common.mall.module.goods.contract.GoodsListContract;
import com.cyteza.app.common.mall.module.goods.presenter.GoodsListPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class GoodsListActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListContract.Presenter, GoodsListPresenter> implements GoodsListContract.View {

    /**
     * Set in viewInit and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance does not wipe a newer one's reference.
     */
    public static GoodsListActivity goodsListActivity = null;

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.sort_synthesize)
    TextView mTvSortSynthesize;
    @BindView(R2.id.sort_price)
    TextView mTvSortPrice;
    @BindView(R2.id.sort_sales)
    TextView mTvSortSales;
    @BindView(R2.id.filter)
    TextView mTvSortFilter;
    @BindView(R2.id.iv_price_icon)
    ImageView mIvPriceIcon;
    @BindView(R2.id.iv_sales_icon)
    ImageView mIvSalesIcon;
    @BindView(R2.id.iv_filter_icon)
    ImageView mIvFilterIcon;
    @BindView(R2.id.rl_goods_list)
    RecyclerView mRlGoodsList;
    private GoodsListAdapter goodsListAdapter;
    @BindView(R2.id.dl_filter)
    DrawerLayout mDlFilter;
    @BindView(R2.id.rl_goods_type)
    RecyclerView mRlGoodsType;
    @BindView(R2.id.rl_price_range)
    RecyclerView mRlPriceRange;
    @BindView(R2.id.rl_applicable_people)
    RecyclerView mRlApplicablePeople;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created with the activity and empty until getFilterDataSuccess replaces their data, so reset
     * and confirm before then loop over nothing.
     */
    private FilterAdapter goodsTypeFilterAdatper = new FilterAdapter();
    private FilterAdapter priceFilterAdapter = new FilterAdapter();
    private FilterAdapter applicablePeopleFilterAdapter = new FilterAdapter();

    /**
     * Holds the direction last sent for price; each price tap flips it, so starting from DESC the
     * first tap sends ASC and the second sends DESC.
     */
    private String priceSortType = "DESC";  //  商品列表  金额 排序顺序
    private String salesSortType = "DESC";  //  商品列表  销量 排序顺序
    /**
     * Replaced only by the default-sort tab; every other path changes this same object in place.
     */
    private GoodsListGetRequest request = new GoodsListGetRequest();  //  商品列表 请求数据

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_goods_list);
        //  ButterKnife 注解注入
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        goodsListActivity = this;

        //  排序项默认“综合排序”
        mTvSortSynthesize.setSelected(true);

        //  商品列表
        goodsListAdapter = new GoodsListAdapter();
        mRlGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        mRlGoodsList.setAdapter(goodsListAdapter);

        //  跳转详情
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's goods_id is passed to the detail screen under the key
                // GOODS_ID.
                GoodsListGetResponse goodsListGetResponse = goodsListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("GOODS_ID", goodsListGetResponse.goods_id);
                Common.toActivity(GoodsListActivity.this, GoodsDetailActivity.class, bundle);
            }
        });

        //  刷新、加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both load-more and refresh resend the shared request, so they keep whatever sort
                // and filter the last tab or confirm left in it; these calls pass false where tab
                // clicks pass true.
                mPresenter.getNextPageGoodsList(false, request);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstGoodsList(false, request);
            }
        });

        //  商品类型
        mRlGoodsType.setLayoutManager(new GridLayoutManager(this, 3));
        mRlGoodsType.setAdapter(goodsTypeFilterAdatper);
        //  商品类型 点击事件
        mRlGoodsType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods type and applicable people are multi-choice: each tap flips only the
                // tapped item, and every selected item is joined into the request on confirm.
                boolean selected = goodsTypeFilterAdatper.getItem(position).isSelected;
                goodsTypeFilterAdatper.getItem(position).isSelected = !selected;
                goodsTypeFilterAdatper.notifyDataSetChanged();
            }
        });
        //  适用人群
        mRlApplicablePeople.setLayoutManager(new GridLayoutManager(this, 3));
        mRlApplicablePeople.setAdapter(applicablePeopleFilterAdapter);
        //  适用人群 点击事件
        mRlApplicablePeople.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean selected = applicablePeopleFilterAdapter.getItem(position).isSelected;
                applicablePeopleFilterAdapter.getItem(position).isSelected = !selected;
                applicablePeopleFilterAdapter.notifyDataSetChanged();
            }
        });
        //  价格区间
        mRlPriceRange.setLayoutManager(new GridLayoutManager(this, 3));
        mRlPriceRange.setAdapter(priceFilterAdapter);
        //  价格区间 点击事件
        mRlPriceRange.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //  选中自己，其余取消
                boolean selected = priceFilterAdapter.getItem(position).isSelected;
                // Price range is single-choice: every item is cleared, then the tapped one gets
                // the inverse of its old state, so tapping the selected item leaves none selected.
                for (int i = 0; i < priceFilterAdapter.getData().size(); i++) {
                    priceFilterAdapter.getData().get(i).isSelected = false;
                }
                priceFilterAdapter.getItem(position).isSelected = !selected;
                priceFilterAdapter.notifyDataSetChanged();
            }
        });

        EditText editText = titleBar.getEditText();
        //  禁止在此输入
        editText.setKeyListener(null);
        //  点击跳转搜索页
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.toActivity(GoodsListActivity.this, GoodsSearchActivity.class);
            }
        });
    }

    //  商品列表 切换排序方式、筛选
    @OnClick({R2.id.sort_synthesize, R2.id.sort_price, R2.id.sort_sales, R2.id.filter, R2.id.tv_reset, R2.id.tv_sure})
    public void clickButton(View v) {
        // Each tab branch first calls clearState to reset all tab highlights and icons, then marks
        // only its own tab.
        if (v.getId() == R.id.sort_synthesize) {
            clearState();
            mTvSortSynthesize.setSelected(true);
            // This tab sends a fresh request with no sort or filter set. It becomes the shared
            // request, so refresh and paging use the same fields.
            request = new GoodsListGetRequest();
            mPresenter.getFirstGoodsList(true, request);
        } else if (v.getId() == R.id.sort_price) {
            clearState();
            mTvSortPrice.setSelected(true);
            String newSortType = "DESC".equals(priceSortType) ? "ASC" : "DESC";
            // The icon is chosen from the old direction, which gives the new one: old DESC yields
            // sort_asc, matching the ASC now sent.
            mIvPriceIcon.setImageResource("DESC".equals(priceSortType) ? R.drawable.sort_asc : R.drawable.sort_desc);
            priceSortType = newSortType;

            // Only type and sort change, so catIds, crowd and priceRange from an earlier confirm
            // stay in the request.
            request.type = "price";
            request.sort = priceSortType;
            mPresenter.getFirstGoodsList(true, request);
        } else if (v.getId() == R.id.sort_sales) {
            clearState();
            mTvSortSales.setSelected(true);
            String newSortType = "DESC".equals(salesSortType) ? "ASC" : "DESC";
            mIvSalesIcon.setImageResource("DESC".equals(salesSortType) ? R.drawable.sort_asc : R.drawable.sort_desc);
            salesSortType = newSortType;

            request.type = "salesNum";
            request.sort = salesSortType;
            mPresenter.getFirstGoodsList(true, request);
        } else if (v.getId() == R.id.filter) {
            clearState();
            mTvSortFilter.setSelected(true);
            // mTvSortFilter was selected just above, so this always shows filter_selected.
            mIvFilterIcon.setImageResource(mTvSortFilter.isSelected() ? R.drawable.filter_selected : R.drawable.filter_normal);
            // Opening the drawer sends nothing; only tv_sure reloads the list.
            mDlFilter.openDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.tv_reset) {    //  重置
            // Reset only clears the marks in the drawer; the request keeps the old filter until
            // tv_sure rebuilds it.
            resetFilter();
        } else if (v.getId() == R.id.tv_sure) { //  确认
            // Confirm rebuilds only the filter fields, leaving type and sort untouched, so a price
            // or sales order chosen earlier still applies even though clearState cleared the tab
            // highlight.
            getFilterSelected();
            mDlFilter.closeDrawer(Gravity.RIGHT);
            mPresenter.getFirstGoodsList(true, request);
        }
    }

    /**
     * 获取 筛选条件，写入请求数据
     */
    public void getFilterSelected() {
        StringBuilder catIdsBuilder = new StringBuilder();  //  所属类别
        StringBuilder crowdStringBuilder = new StringBuilder();  //  适用人群
        //  初始化请求值
        request.catIds = "";
        request.crowd = "";
        request.priceRange = 0;

        //  所属类别条件
        for (int i = 0; i < goodsTypeFilterAdatper.getData().size(); i++) {
            if (goodsTypeFilterAdatper.getData().get(i).isSelected) {
                // If ids 3 and 7 are selected the builder holds "3,7,", and dropping the trailing
                // comma gives "3,7".
                catIdsBuilder.append(goodsTypeFilterAdatper.getData().get(i).id).append(",");
            }
        }
        // The length check keeps deleteCharAt from being called on an empty builder, where index
        // -1 would throw.
        if (catIdsBuilder.length() > 0) {
            request.catIds = catIdsBuilder.deleteCharAt(catIdsBuilder.length() - 1).toString();
        }
        //  适用人群条件
        for (int i = 0; i < applicablePeopleFilterAdapter.getData().size(); i++) {
            if (applicablePeopleFilterAdapter.getData().get(i).isSelected) {
                crowdStringBuilder.append(applicablePeopleFilterAdapter.getData().get(i).id).append(",");
            }
        }
        if (crowdStringBuilder.length() > 0) {
            request.crowd = crowdStringBuilder.deleteCharAt(crowdStringBuilder.length() - 1).toString();
        }
        //  价格区间条件
        for (int i = 0; i < priceFilterAdapter.getData().size(); i++) {
            if (priceFilterAdapter.getData().get(i).isSelected) {
                // The tap handler allows at most one selected price item, so this sets priceRange
                // once; the id must parse as an int or parseInt throws NumberFormatException.
                request.priceRange = Integer.parseInt(priceFilterAdapter.getData().get(i).id);
            }
        }
    }

    //  初始化状态
    public void clearState() {
        //  设置 排序选项 文字色值
        mTvSortSynthesize.setSelected(false);
        mTvSortPrice.setSelected(false);
        mTvSortSales.setSelected(false);
        mTvSortFilter.setSelected(false);

        //  初始化排序 图标资源
        mIvPriceIcon.setImageResource(R.drawable.sort_normal);
        mIvSalesIcon.setImageResource(R.drawable.sort_normal);
        mIvFilterIcon.setImageResource(R.drawable.filter_normal);
    }

    //  重置 筛选条件
    public void resetFilter() {
        //  初始化 所属类别列表的默认值
        for (int i = 0; i < goodsTypeFilterAdatper.getData().size(); i++) {
            goodsTypeFilterAdatper.getData().get(i).isSelected = false;
        }
        //  初始化 适用人群列表的默认值
        for (int i = 0; i < applicablePeopleFilterAdapter.getData().size(); i++) {
            applicablePeopleFilterAdapter.getData().get(i).isSelected = false;
        }
        //  初始化 价格区间的默认值
        for (int i = 0; i < priceFilterAdapter.getData().size(); i++) {
            priceFilterAdapter.getData().get(i).isSelected = false;
        }
        // All three adapters are notified so the open drawer redraws the cleared marks.
        goodsTypeFilterAdatper.notifyDataSetChanged();
        priceFilterAdapter.notifyDataSetChanged();
        applicablePeopleFilterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static field if it still refers to this instance.
        if (goodsListActivity == this) {
            goodsListActivity = null;
        }
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        //  商品列表 数据初始化
        mPresenter.getFirstGoodsList(true, request);
        //  筛选条件 数据初始化
        mPresenter.getFilterData();
    }

    @Override
    public void getGoodsListSuccess(ArrayList<GoodsListGetResponse> list, boolean is_first_page, boolean isCompleted) {
        if (is_first_page) {
            // A first page replaces the list, while later pages are appended.
            goodsListAdapter.setNewData(list);
        } else {
            goodsListAdapter.addData(list);
        }
        refreshComplete(is_first_page, isCompleted);
    }

    @Override
    public void refreshComplete(boolean is_first_page, boolean isCompleted) {
        // When isCompleted is false, the refresh or load-more is finished with the no-more-data
        // state; otherwise it ends normally.
        if (is_first_page && isCompleted) {
            refreshLayout.finishRefresh();
        } else if (is_first_page && !isCompleted) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!is_first_page && isCompleted) {
            refreshLayout.finishLoadMore();
        } else if (!is_first_page && !isCompleted) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getFilterDataSuccess(GoodsFilterGetResponse goodsFilterGetResponse) {
        // Each adapter's data is replaced wholesale, so any earlier selections in the drawer are
        // lost.
        goodsTypeFilterAdatper.setNewData(goodsFilterGetResponse.categories);
        applicablePeopleFilterAdapter.setNewData(goodsFilterGetResponse.crowds);
        priceFilterAdapter.setNewData(goodsFilterGetResponse.priceRanges);
    }
}
