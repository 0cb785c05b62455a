/*
 * Connects the titleBar and rcRecord fields of MyMomentsListActivity to views in its layout, and
 * clears them again on unbind.
 */
package com.cyteza.app.modules.circle.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class MyMomentsListActivity_ViewBinding implements Unbinder {
  private MyMomentsListActivity target;

  @UiThread
  public MyMomentsListActivity_ViewBinding(MyMomentsListActivity target) {
    // When no source view is given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMomentsListActivity_ViewBinding(MyMomentsListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type, so the layout must
    // contain both views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMomentsListActivity target = this.target;
    // A second unbind throws here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
  }
}
