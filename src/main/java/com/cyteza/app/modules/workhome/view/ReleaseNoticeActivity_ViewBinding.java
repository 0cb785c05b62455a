/*
 * Wires ReleaseNoticeActivity's word counter, input field and title bar from the given root view
 * into the activity's fields, and clears them in unbind. No click handler is attached here,
 * because submission runs through the title bar listener. When only the activity is given, the
 * window's decor view is used as the root.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ReleaseNoticeActivity_ViewBinding implements Unbinder {
  private ReleaseNoticeActivity target;

  @UiThread
  public ReleaseNoticeActivity_ViewBinding(ReleaseNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNoticeActivity_ViewBinding(ReleaseNoticeActivity target, View source) {
    this.target = target;

    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Each lookup throws if its id is missing from the layout, so binding fails early instead of
    // leaving a null field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseNoticeActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordCount = null;
    target.etContent = null;
    target.mTitleBar = null;
  }
}
