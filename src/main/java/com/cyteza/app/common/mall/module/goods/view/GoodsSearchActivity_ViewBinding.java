/*
 * Binds GoodsSearchActivity's title bar, delete icon and two grids to its fields. The delete
 * icon's clicks are routed to clickButton, and unbind clears all of these again. The delete icon
 * is the only view given a listener, so the activity handles no other clicks through this binding.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.ui.TitleBarLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  private GoodsSearchActivity target;

  private View view2131427680;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    // A single lookup serves both the field and the click handler. The quoted text names both, so
    // a missing view's error message mentions each.
    view = Utils.findRequiredView(source, R.id.icon_delete_history, "field 'mIvDeleteHistory' and method 'clickButton'");
    // castView checks the type of the view already found, without a second lookup.
    target.mIvDeleteHistory = Utils.castView(view, R.id.icon_delete_history, "field 'mIvDeleteHistory'", ImageView.class);
    view2131427680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mRlSearchHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history_mine, "field 'mRlSearchHistory'", RecyclerView.class);
    target.mRlHotSearch = Utils.findRequiredViewAsType(source, R.id.recycler_hot_search, "field 'mRlHotSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // Unbinding twice throws, and the check runs before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mIvDeleteHistory = null;
    target.mRlSearchHistory = null;
    target.mRlHotSearch = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    view2131427680.setOnClickListener(null);
    view2131427680 = null;
  }
}
