/*
 * Fills the six text fields of ArchiveDetailAdapter.ArchiveInfoChildVH from a row's view tree and
 * clears them again. The constructor stores each view found by id on the holder, and unbind()
 * drops all six references and forgets the holder. That makes a second unbind() fail rather than
 * run twice.
 */
package com.cyteza.app.modules.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class ArchiveDetailAdapter$ArchiveInfoChildVH_ViewBinding implements Unbinder {
  private ArchiveDetailAdapter.ArchiveInfoChildVH target;

  @UiThread
  public ArchiveDetailAdapter$ArchiveInfoChildVH_ViewBinding(
      ArchiveDetailAdapter.ArchiveInfoChildVH target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or is not a TextView, naming the field, so the
    // archive-info layout must carry all six ids.
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    target.createrText = Utils.findRequiredViewAsType(source, R.id.createrText, "field 'createrText'", TextView.class);
    target.createdAtText = Utils.findRequiredViewAsType(source, R.id.createdAtText, "field 'createdAtText'", TextView.class);
    target.saveTimeText = Utils.findRequiredViewAsType(source, R.id.saveTimeText, "field 'saveTimeText'", TextView.class);
    target.doctorNameAndTitleText = Utils.findRequiredViewAsType(source, R.id.doctorNameAndTitleText, "field 'doctorNameAndTitleText'", TextView.class);
    target.hospitalDepartmentText = Utils.findRequiredViewAsType(source, R.id.hospitalDepartmentText, "field 'hospitalDepartmentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailAdapter.ArchiveInfoChildVH target = this.target;
    // The first unbind() sets target to null, so any later call reaches this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.createrText = null;
    target.createdAtText = null;
    target.saveTimeText = null;
    target.doctorNameAndTitleText = null;
    target.hospitalDepartmentText = null;
  }
}
