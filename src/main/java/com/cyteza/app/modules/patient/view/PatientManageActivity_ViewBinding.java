/*
 * Finds the title bar and recycler view in the activity's layout and assigns them to its fields.
 * unbind clears both fields and drops the target, so a second unbind throws.
 */
package com.cyteza.app.modules.patient.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class PatientManageActivity_ViewBinding implements Unbinder {
  private PatientManageActivity target;

  @UiThread
  public PatientManageActivity_ViewBinding(PatientManageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientManageActivity_ViewBinding(PatientManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRc = null;
  }
}
