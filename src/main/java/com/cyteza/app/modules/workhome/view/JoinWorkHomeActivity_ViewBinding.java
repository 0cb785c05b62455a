/*
 * Finds the title bar, result list and refresh layout of a JoinWorkHomeActivity in a root view,
 * assigns them to its fields, and clears them again on unbind. No click listeners are attached
 * here, because the activity wires its own.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JoinWorkHomeActivity_ViewBinding implements Unbinder {
  private JoinWorkHomeActivity target;

  @UiThread
  public JoinWorkHomeActivity_ViewBinding(JoinWorkHomeActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinWorkHomeActivity_ViewBinding(JoinWorkHomeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mRlSearchList = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRlSearchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinWorkHomeActivity target = this.target;
    // A repeated unbind sees target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRlSearchList = null;
    target.refreshLayout = null;
  }
}
