/*
 * Binds the title bar and the record list of the company list screen to the activity's fields, and
 * clears them again on unbind. ButterKnife.bind in viewInit creates this binding after
 * setContentView.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class HalfMoonReportListActivity_ViewBinding implements Unbinder {
  private HalfMoonReportListActivity target;

  @UiThread
  public HalfMoonReportListActivity_ViewBinding(HalfMoonReportListActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HalfMoonReportListActivity_ViewBinding(HalfMoonReportListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HalfMoonReportListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
  }
}
