/*
 * Binds the views of a GoodsDetailActivity to its fields and sends clicks on four of them to its
 * clickButton method. Each lookup uses ButterKnife's Utils helpers, which fail with the given
 * description when a required id is not found under the source view. The four clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind then clears every
 * bound field on the activity, and it may run only once, because it nulls target and the next call
 * hits the check.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyteza.app.common.mall.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Holds the back view only so unbind can remove its listener; the other three View fields do the
   * same for the specification row, the share icon and the operation button.
   */
  private View view7f0b006c;

  private View view7f0b02cf;

  private View view7f0b0198;

  private View view7f0b0087;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.curr_position, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotalPageCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTvTotalPageCount'", TextView.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'cbBanner'", ConvenientBanner.class);
    target.mRlRelatedGoods = Utils.findRequiredViewAsType(source, R.id.related_goods, "field 'mRlRelatedGoods'", RecyclerView.class);
    // The view is looked up once and then cast separately, because it is both stored in a field
    // and given a click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.specification_select, "field 'mRlSelectSpecification' and method 'clickButton'");
    target.mRlSelectSpecification = Utils.castView(view, R.id.specification_select, "field 'mRlSelectSpecification'", RelativeLayout.class);
    view7f0b02cf = view;
    // The debouncing listener collapses rapid repeated taps, so clickButton receives one call for
    // them, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'mTvSpecification'", TextView.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'mTvBuyNum'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsSecondName = Utils.findRequiredViewAsType(source, R.id.goods_second_name, "field 'mTvGoodsSecondName'", TextView.class);
    target.mTvPackageMail = Utils.findRequiredViewAsType(source, R.id.package_mail, "field 'mTvPackageMail'", TextView.class);
    target.mTvRealThing = Utils.findRequiredViewAsType(source, R.id.real_thing, "field 'mTvRealThing'", TextView.class);
    target.mTvSevenDay = Utils.findRequiredViewAsType(source, R.id.seven_day, "field 'mTvSevenDay'", TextView.class);
    target.webGoodsDetail = Utils.findRequiredViewAsType(source, R.id.web_goods_detail, "field 'webGoodsDetail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'clickButton'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0b0198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // Back and btn_operation bind only a method, so no activity field is set; the local field is
    // the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickButton'");
    view7f0b006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_operation, "method 'clickButton'");
    view7f0b0087 = view;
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
    GoodsDetailActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.mTvCurrentPage = null;
    target.mTvTotalPageCount = null;
    target.cbBanner = null;
    target.mRlRelatedGoods = null;
    target.mRlSelectSpecification = null;
    target.mTvSpecification = null;
    target.mTvOperation = null;
    target.mTvGoodsPrice = null;
    target.mTvBuyNum = null;
    target.mTvGoodsName = null;
    target.mTvGoodsSecondName = null;
    target.mTvPackageMail = null;
    target.mTvRealThing = null;
    target.mTvSevenDay = null;
    target.webGoodsDetail = null;
    target.ivShare = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view7f0b02cf.setOnClickListener(null);
    view7f0b02cf = null;
    view7f0b0198.setOnClickListener(null);
    view7f0b0198 = null;
    view7f0b006c.setOnClickListener(null);
    view7f0b006c = null;
    view7f0b0087.setOnClickListener(null);
    view7f0b0087 = null;
  }
}
