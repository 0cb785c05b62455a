/*
 * Fills the view fields of ArchiveDetailAdapter.AdviceChildVH from a row's view tree and clears
 * them again. The constructor looks each view up by id and stores it on the holder, and unbind()
 * nulls those references. unbind() must be called at most once per binding.
 */
package com.cyteza.app.modules.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class ArchiveDetailAdapter$AdviceChildVH_ViewBinding implements Unbinder {
  private ArchiveDetailAdapter.AdviceChildVH target;

  @UiThread
  public ArchiveDetailAdapter$AdviceChildVH_ViewBinding(ArchiveDetailAdapter.AdviceChildVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted field name appears in that message.
    target.contentsText = Utils.findRequiredViewAsType(source, R.id.contentsText, "field 'contentsText'", TextView.class);
    target.createdAtText = Utils.findRequiredViewAsType(source, R.id.createdAtText, "field 'createdAtText'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailAdapter.AdviceChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentsText = null;
    target.createdAtText = null;
    target.dividerView = null;
  }
}
