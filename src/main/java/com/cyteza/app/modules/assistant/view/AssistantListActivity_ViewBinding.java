/*
 * Assigns AssistantListActivity's RecyclerView field from the layout's rc view and clears it on
 * unbind. This screen's click handlers are set by hand in the activity, so no listener is bound
 * here.
 */
package com.cyteza.app.modules.assistant.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class AssistantListActivity_ViewBinding implements Unbinder {
  private AssistantListActivity target;

  @UiThread
  public AssistantListActivity_ViewBinding(AssistantListActivity target) {
    // The decor view is searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistantListActivity_ViewBinding(AssistantListActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantListActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
