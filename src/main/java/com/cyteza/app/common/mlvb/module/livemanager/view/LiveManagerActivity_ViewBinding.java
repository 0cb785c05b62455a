/*
 * Looks up the three views annotated in LiveManagerActivity and assigns them to its fields, and
 * clears those fields again on unbind. A lookup fails if a view with that id is missing or has
 * another type. ButterKnife.bind in viewInit is what leads to these fields being filled.
 */
package com.cyteza.app.common.mlvb.module.livemanager.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveManagerActivity_ViewBinding implements Unbinder {
  private LiveManagerActivity target;

  @UiThread
  public LiveManagerActivity_ViewBinding(LiveManagerActivity target) {
    // When no root is given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveManagerActivity_ViewBinding(LiveManagerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.liveManagerRv = Utils.findRequiredViewAsType(source, R.id.live_manager_rv, "field 'liveManagerRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveManagerActivity target = this.target;
    // A second unbind throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.liveManagerRv = null;
  }
}
