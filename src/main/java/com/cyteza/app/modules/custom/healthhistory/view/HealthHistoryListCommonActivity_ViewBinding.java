/*
 * Binds the shared list screen's RecyclerView and RefreshLayout fields for ButterKnife and clears
 * them again on unbind.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HealthHistoryListCommonActivity_ViewBinding implements Unbinder {
  private HealthHistoryListCommonActivity target;

  @UiThread
  public HealthHistoryListCommonActivity_ViewBinding(HealthHistoryListCommonActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthHistoryListCommonActivity_ViewBinding(HealthHistoryListCommonActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view found under R.id.refreshLayout must implement RefreshLayout, otherwise the lookup
    // throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthHistoryListCommonActivity target = this.target;
    // Clearing target marks the binding as spent, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
