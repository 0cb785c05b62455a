/*
 * Connects HealthReportListActivity's recyclerView and refreshLayout fields to views found by id
 * under a source view, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.cyteza.app.modules.custom.healthreport.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HealthReportListActivity_ViewBinding implements Unbinder {
  private HealthReportListActivity target;

  @UiThread
  public HealthReportListActivity_ViewBinding(HealthReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthReportListActivity_ViewBinding(HealthReportListActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthReportListActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
