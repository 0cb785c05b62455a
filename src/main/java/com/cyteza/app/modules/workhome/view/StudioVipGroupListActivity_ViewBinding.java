/*
 * Links StudioVipGroupListActivity's title bar and group list fields to views found by id under a
 * source view, and clears them again. The one-argument constructor uses the window's decor view as
 * that source. unbind nulls both fields and may be called only once.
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

public class StudioVipGroupListActivity_ViewBinding implements Unbinder {
  private StudioVipGroupListActivity target;

  @UiThread
  public StudioVipGroupListActivity_ViewBinding(StudioVipGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioVipGroupListActivity_ViewBinding(StudioVipGroupListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcGroup = Utils.findRequiredViewAsType(source, R.id.rc_group, "field 'rcGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioVipGroupListActivity target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcGroup = null;
  }
}
