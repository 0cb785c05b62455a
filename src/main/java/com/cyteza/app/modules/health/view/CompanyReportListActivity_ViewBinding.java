/*
 * Binds CompanyReportListActivity's five view fields to the views in its layout by id, and clears
 * them again. The constructor looks up each id under the given root view and fails if a view is
 * missing or has the wrong type. unbind sets the fields to null and may be called only once.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class CompanyReportListActivity_ViewBinding implements Unbinder {
  private CompanyReportListActivity target;

  @UiThread
  public CompanyReportListActivity_ViewBinding(CompanyReportListActivity target) {
    // The window's decor view is used as the root, so binding only works after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyReportListActivity_ViewBinding(CompanyReportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyReportListActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
    target.icon = null;
    target.tvTotalCount = null;
    target.tvName = null;
  }
}
