/*
 * Assigns the two list views of BloodSugarsActivity from a root view, and unbind releases them.
 * Each bound field is set on construction and cleared in unbind.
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

public class BloodSugarsActivity_ViewBinding implements Unbinder {
  private BloodSugarsActivity target;

  @UiThread
  public BloodSugarsActivity_ViewBinding(BloodSugarsActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarsActivity_ViewBinding(BloodSugarsActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or the view is not of the stated type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
