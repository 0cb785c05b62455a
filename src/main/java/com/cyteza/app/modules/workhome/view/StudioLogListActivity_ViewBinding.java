/*
 * Finds StudioLogListActivity's title bar and RecyclerView by id in the given source view, or in
 * the window's decor view when none is given, and assigns them to its fields. unbind nulls both
 * fields and throws if it is called a second time.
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

public class StudioLogListActivity_ViewBinding implements Unbinder {
  private StudioLogListActivity target;

  @UiThread
  public StudioLogListActivity_ViewBinding(StudioLogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioLogListActivity_ViewBinding(StudioLogListActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes the lookup throw an exception that names
    // the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioLogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRc = null;
  }
}
