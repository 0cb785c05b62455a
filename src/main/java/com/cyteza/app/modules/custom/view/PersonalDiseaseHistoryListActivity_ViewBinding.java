/*
 * Binds the title bar and the record RecyclerView of PersonalDiseaseHistoryListActivity by
 * resource id, and clears both fields again in unbind, which can run only once per binding.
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

public class PersonalDiseaseHistoryListActivity_ViewBinding implements Unbinder {
  private PersonalDiseaseHistoryListActivity target;

  @UiThread
  public PersonalDiseaseHistoryListActivity_ViewBinding(
      PersonalDiseaseHistoryListActivity target) {
    // Uses the decor view as root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDiseaseHistoryListActivity_ViewBinding(PersonalDiseaseHistoryListActivity target,
      View source) {
    this.target = target;

    // Throws when the layout lacks either id or it has a different view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDiseaseHistoryListActivity target = this.target;
    // Calling unbind a second time throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
  }
}
