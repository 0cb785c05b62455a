/*
 * Looks up BloodPressuresActivity's recyclerView and refreshLayout under a root view and assigns
 * them to the activity. unbind sets those fields back to null.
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

public class BloodPressuresActivity_ViewBinding implements Unbinder {
  private BloodPressuresActivity target;

  @UiThread
  public BloodPressuresActivity_ViewBinding(BloodPressuresActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressuresActivity_ViewBinding(BloodPressuresActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressuresActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
