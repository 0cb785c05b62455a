/*
 * Looks up the title bar and five status text views of ArchiveNewDetailActivity and stores them in
 * the activity's fields. It then attaches a debouncing click listener to five row views, and each
 * listener forwards the click to the activity's single onClick(View) method. The row views are
 * kept in fields so unbind can detach their listeners. Binding happens once in the constructor;
 * unbind clears the activity's fields and the listeners, and may be called only once per binding.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ArchiveNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ArchiveNewDetailActivity target;

  /**
   * Row view kept only so unbind can remove its click listener; the same holds for the four fields
   * below.
   */
  private View view7f0a0557;

  private View view7f0a0487;

  private View view7f0a04bd;

  private View view7f0a047c;

  private View view7f0a0331;

  @UiThread
  public ArchiveNewDetailActivity_ViewBinding(ArchiveNewDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveNewDetailActivity_ViewBinding(final ArchiveNewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvBasicStatus = Utils.findRequiredViewAsType(source, R.id.tv_basic_status, "field 'tvBasicStatus'", TextView.class);
    target.tvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_health_status, "field 'tvHealthStatus'", TextView.class);
    target.tvLifeStatus = Utils.findRequiredViewAsType(source, R.id.tv_life_status, "field 'tvLifeStatus'", TextView.class);
    target.tvHistoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_status, "field 'tvHistoryStatus'", TextView.class);
    target.tvArchiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_archive_status, "field 'tvArchiveStatus'", TextView.class);
    // Every row forwards to the same onClick, so the activity tells rows apart by the clicked
    // view. The description string is what the failure message names if the row is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_basic, "method 'onClick'");
    view7f0a0557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health, "method 'onClick'");
    view7f0a0487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_life, "method 'onClick'");
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onClick'");
    view7f0a047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_archive, "method 'onClick'");
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveNewDetailActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBasicStatus = null;
    target.tvHealthStatus = null;
    target.tvLifeStatus = null;
    target.tvHistoryStatus = null;
    target.tvArchiveStatus = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0a0557.setOnClickListener(null);
    view7f0a0557 = null;
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a047c.setOnClickListener(null);
    view7f0a047c = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
  }
}
