/*
 * Assigns the title bar and the record RecyclerView of PersonalFamilyHistoryActivity from the
 * inflated layout by resource id. unbind clears both fields and can run only once.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class PersonalFamilyHistoryActivity_ViewBinding implements Unbinder {
  private PersonalFamilyHistoryActivity target;

  @UiThread
  public PersonalFamilyHistoryActivity_ViewBinding(PersonalFamilyHistoryActivity target) {
    // The lookup root is the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalFamilyHistoryActivity_ViewBinding(PersonalFamilyHistoryActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFamilyHistoryActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
  }
}
