/*
 * Binds the archive detail activity's recycler view and refresh layout by id, and clears them
 * again on unbind.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ArchiveDetailActivity_ViewBinding implements Unbinder {
  private ArchiveDetailActivity target;

  @UiThread
  public ArchiveDetailActivity_ViewBinding(ArchiveDetailActivity target) {
    // Without an explicit root view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveDetailActivity_ViewBinding(ArchiveDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that lacks either view fails here.
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
            RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
