/*
 * Connects AboutActivity's annotated fields and its click handler to views in its layout, and
 * disconnects them again on unbind. The one-argument constructor searches the whole window, so it
 * must run after the content view is set. unbind may be called only once.
 */
package com.cyteza.app.modules.account.setting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View updateBtn;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a missing
    // view fails at bind time rather than later.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", TextView.class);
    target.versionTimeText = Utils.findRequiredViewAsType(source, R.id.versionTimeText, "field 'versionTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updateBtn, "method 'checkUpdate'");
    updateBtn = view;
    // The debouncing listener drops clicks that arrive right after another, so a double tap starts
    // one update check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionText = null;
    target.versionTimeText = null;

    updateBtn.setOnClickListener(null);
    updateBtn = null;
  }
}
