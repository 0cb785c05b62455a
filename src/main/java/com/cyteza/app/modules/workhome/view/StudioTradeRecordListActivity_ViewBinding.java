/*
 * Links StudioTradeRecordListActivity's title bar and list fields to views found by id under a
 * source view, and clears them again. The one-argument constructor uses the window's decor view as
 * that source. unbind nulls both fields and may run only once.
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

public class StudioTradeRecordListActivity_ViewBinding implements Unbinder {
  private StudioTradeRecordListActivity target;

  @UiThread
  public StudioTradeRecordListActivity_ViewBinding(StudioTradeRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioTradeRecordListActivity_ViewBinding(StudioTradeRecordListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioTradeRecordListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRc = null;
  }
}
