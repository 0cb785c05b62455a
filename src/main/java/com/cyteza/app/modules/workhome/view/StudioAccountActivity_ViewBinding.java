/*
 * Wires StudioAccountActivity's title bar, balance text, member list, commit button and result
 * text from the given root view into the activity's fields, and routes commit clicks to
 * onViewClicked. unbind clears every field and detaches the click listener. The one-argument
 * constructor binds against the window's decor view.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class StudioAccountActivity_ViewBinding implements Unbinder {
  private StudioAccountActivity target;

  private View btnCommitView;

  @UiThread
  public StudioAccountActivity_ViewBinding(StudioAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioAccountActivity_ViewBinding(final StudioAccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // Looked up as a plain view first, so the same instance can be cast for the field and kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Debounced so that a quick double tap does not submit the dispatch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws if its id is missing, so a layout without the result text fails
    // at bind time.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioAccountActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAmount = null;
    target.rc = null;
    target.btnCommit = null;
    target.tvResult = null;

    // btnCommitView is kept only so that its listener, which holds the activity, can be removed
    // here.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
