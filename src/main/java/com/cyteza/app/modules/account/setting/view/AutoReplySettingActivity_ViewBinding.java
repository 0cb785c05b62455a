/*
 * Binds the list, the title bar and the add button of AutoReplySettingActivity, and routes clicks
 * on the add button to onViewClicked. unbind clears them so that the activity's fields let go of
 * their views. The header buttons are not covered here, because the activity wires those itself.
 */
package com.cyteza.app.modules.account.setting.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class AutoReplySettingActivity_ViewBinding implements Unbinder {
  private AutoReplySettingActivity target;

  private View tvAdd;

  @UiThread
  public AutoReplySettingActivity_ViewBinding(AutoReplySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoReplySettingActivity_ViewBinding(final AutoReplySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAdd = view;
    // Rapid repeat taps are debounced, so one burst of taps opens a single editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplySettingActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRc = null;
    target.mTitleBar = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // activity through the anonymous listener.
    tvAdd.setOnClickListener(null);
    tvAdd = null;
  }
}
