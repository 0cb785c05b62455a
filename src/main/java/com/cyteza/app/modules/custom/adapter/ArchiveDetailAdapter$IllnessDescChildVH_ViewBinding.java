/*
 * Fills the two text fields and the image list of ArchiveDetailAdapter.IllnessDescChildVH from a
 * row's view tree, and clears them in unbind(). Clearing is allowed once per binding.
 */
package com.cyteza.app.modules.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class ArchiveDetailAdapter$IllnessDescChildVH_ViewBinding implements Unbinder {
  private ArchiveDetailAdapter.IllnessDescChildVH target;

  @UiThread
  public ArchiveDetailAdapter$IllnessDescChildVH_ViewBinding(
      ArchiveDetailAdapter.IllnessDescChildVH target, View source) {
    this.target = target;

    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    // The cast target is RecyclerView, so a layout where this id is some other widget fails here
    // when the holder is created, not later when the grid is set up.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailAdapter.IllnessDescChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descText = null;
    target.timeText = null;
    target.recyclerView = null;
  }
}
