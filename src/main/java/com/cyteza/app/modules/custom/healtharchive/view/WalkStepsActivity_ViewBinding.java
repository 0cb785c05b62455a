/*
 * Binds the activity's recyclerView and refreshLayout fields to views found by id in a source
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that source.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WalkStepsActivity_ViewBinding implements Unbinder {
  private WalkStepsActivity target;

  @UiThread
  public WalkStepsActivity_ViewBinding(WalkStepsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkStepsActivity_ViewBinding(WalkStepsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is set to null on the first call. Nulling the
    // fields drops the activity's references to the views.
    WalkStepsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
