/*
 * Binds GoodsSearchResultActivity's result grid, refresh layout and title bar to its fields, and
 * clears them in unbind. No click listeners are attached here, so unbind only nulls fields.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsSearchResultActivity_ViewBinding implements Unbinder {
  private GoodsSearchResultActivity target;

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(GoodsSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(GoodsSearchResultActivity target, View source) {
    this.target = target;

    // A missing view or a type mismatch for any of these ids throws, and the quoted text names the
    // field.
    target.mRlGoodsSearch = Utils.findRequiredViewAsType(source, R.id.recycler_goods_search, "field 'mRlGoodsSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchResultActivity target = this.target;
    // Calling unbind a second time throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's callbacks such as refreshComplete would hit null fields.
    target.mRlGoodsSearch = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
