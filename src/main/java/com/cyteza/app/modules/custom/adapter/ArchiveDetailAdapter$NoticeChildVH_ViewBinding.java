/*
 * Fills the labels, lists and dividers of ArchiveDetailAdapter.NoticeChildVH from a row's view
 * tree, and releases them in unbind(). Each of the three advice kinds gets a TextView label and a
 * RecyclerView. The two dividers are plain views. After unbind() the holder keeps none of the
 * eight references, and a second unbind() throws.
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

public class ArchiveDetailAdapter$NoticeChildVH_ViewBinding implements Unbinder {
  private ArchiveDetailAdapter.NoticeChildVH target;

  @UiThread
  public ArchiveDetailAdapter$NoticeChildVH_ViewBinding(ArchiveDetailAdapter.NoticeChildVH target,
      View source) {
    this.target = target;

    target.medicationAdviseLabel = Utils.findRequiredViewAsType(source, R.id.medicationAdviseLabel, "field 'medicationAdviseLabel'", TextView.class);
    target.medicationAdviseRecyclerView = Utils.findRequiredViewAsType(source, R.id.medicationAdviseRecyclerView, "field 'medicationAdviseRecyclerView'", RecyclerView.class);
    target.monitorAdviseLabel = Utils.findRequiredViewAsType(source, R.id.monitorAdviseLabel, "field 'monitorAdviseLabel'", TextView.class);
    target.monitorAdviseRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorAdviseRecyclerView, "field 'monitorAdviseRecyclerView'", RecyclerView.class);
    target.furtherConsultationAdviseLabel = Utils.findRequiredViewAsType(source, R.id.furtherConsultationAdviseLabel, "field 'furtherConsultationAdviseLabel'", TextView.class);
    target.furtherConsultationAdviseRecyclerView = Utils.findRequiredViewAsType(source, R.id.furtherConsultationAdviseRecyclerView, "field 'furtherConsultationAdviseRecyclerView'", RecyclerView.class);
    // The two dividers are looked up with findRequiredView, which checks only that the id exists.
    // They can be any widget, matching their plain View fields.
    target.dividerView1 = Utils.findRequiredView(source, R.id.dividerView1, "field 'dividerView1'");
    target.dividerView2 = Utils.findRequiredView(source, R.id.dividerView2, "field 'dividerView2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailAdapter.NoticeChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated call sees null and throws instead of
    // clearing twice.
    this.target = null;

    // With these nulled, the holder no longer keeps the six list and label views or the two
    // dividers reachable.
    target.medicationAdviseLabel = null;
    target.medicationAdviseRecyclerView = null;
    target.monitorAdviseLabel = null;
    target.monitorAdviseRecyclerView = null;
    target.furtherConsultationAdviseLabel = null;
    target.furtherConsultationAdviseRecyclerView = null;
    target.dividerView1 = null;
    target.dividerView2 = null;
  }
}
