/*
 * Binds the GoodsListActivity layout's lists, sort labels and icons, refresh layout, drawer and
 * title bar to the activity's fields, then attaches click handling to six views. All six click
 * listeners call the same clickButton method, so the activity must tell the clicks apart by view
 * id. The six clickable views are kept in this object's own fields and not on the activity. unbind
 * uses those fields to detach the listeners and then nulls every field it set. An instance is
 * built once per bind and may be unbound exactly once.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private GoodsListActivity target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2131428017;

  private View view2131427958;

  private View view2131428016;

  private View view2131427730;

  private View view2131428200;

  private View view2131428216;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks the id up under source and casts it to the given class.
    // The quoted text names the field in the exception thrown when the view is missing or has the
    // wrong type.
    target.mRlGoodsList = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'mRlGoodsList'", RecyclerView.class);
    target.mRlGoodsType = Utils.findRequiredViewAsType(source, R.id.recycler_goods_type, "field 'mRlGoodsType'", RecyclerView.class);
    target.mRlApplicablePeople = Utils.findRequiredViewAsType(source, R.id.recycler_applicable_people, "field 'mRlApplicablePeople'", RecyclerView.class);
    target.mRlPriceRange = Utils.findRequiredViewAsType(source, R.id.recycler_price_range, "field 'mRlPriceRange'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_synthesize, "field 'mTvSortSynthesize'", TextView.class);
    target.mTvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvSortPrice'", TextView.class);
    target.mTvSortSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSortSales'", TextView.class);
    target.mTvSortFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvSortFilter'", TextView.class);
    target.mIvPriceIcon = Utils.findRequiredViewAsType(source, R.id.price_icon, "field 'mIvPriceIcon'", ImageView.class);
    target.mIvSalesIcon = Utils.findRequiredViewAsType(source, R.id.sales_icon, "field 'mIvSalesIcon'", ImageView.class);
    target.mIvFilterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'mIvFilterIcon'", ImageView.class);
    target.mDlFilter = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'mDlFilter'", DrawerLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    // The click targets are looked up only as plain views. For example, sort_price is clickable,
    // while the tv_price label and the price_icon are bound separately above.
    view = Utils.findRequiredView(source, R.id.sort_synthesize, "method 'clickButton'");
    view2131428017 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches clickButton
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_price, "method 'clickButton'");
    view2131427958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_sales, "method 'clickButton'");
    view2131428016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'clickButton'");
    view2131427730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // The reset and confirm views also route to clickButton, as do the four sort and filter views
    // above.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'clickButton'");
    view2131428200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'clickButton'");
    view2131428216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second call throws instead of doing nothing. The check runs before anything is cleared, so
    // a failed second call changes no state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any code in the activity that touches them after unbind gets a
    // NullPointerException.
    target.mRlGoodsList = null;
    target.mRlGoodsType = null;
    target.mRlApplicablePeople = null;
    target.mRlPriceRange = null;
    target.refreshLayout = null;
    target.mTvSortSynthesize = null;
    target.mTvSortPrice = null;
    target.mTvSortSales = null;
    target.mTvSortFilter = null;
    target.mIvPriceIcon = null;
    target.mIvSalesIcon = null;
    target.mIvFilterIcon = null;
    target.mDlFilter = null;
    target.titleBar = null;

    // The listeners capture the activity, so they are removed before the references are dropped;
    // otherwise the views would still reach the activity through them.
    view2131428017.setOnClickListener(null);
    view2131428017 = null;
    view2131427958.setOnClickListener(null);
    view2131427958 = null;
    view2131428016.setOnClickListener(null);
    view2131428016 = null;
    view2131427730.setOnClickListener(null);
    view2131427730 = null;
    view2131428200.setOnClickListener(null);
    view2131428200 = null;
    view2131428216.setOnClickListener(null);
    view2131428216 = null;
  }
}
