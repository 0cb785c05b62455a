/*
 * Connects six view fields of ReleaseMomentsActivity to views in its layout, and clears them on
 * unbind.
 */
package com.cyteza.app.modules.circle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ReleaseMomentsActivity_ViewBinding implements Unbinder {
  private ReleaseMomentsActivity target;

  @UiThread
  public ReleaseMomentsActivity_ViewBinding(ReleaseMomentsActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so
    // setContentView must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseMomentsActivity_ViewBinding(ReleaseMomentsActivity target, View source) {
    this.target = target;

    // Each lookup throws during binding if the id is missing or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    // The tvAttachmentCount field is bound to the view with id tv_title; dataInit writes the
    // per-type attachment limit into it.
    target.tvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAttachmentCount'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.rcAttachment = Utils.findRequiredViewAsType(source, R.id.rc_attachment, "field 'rcAttachment'", RecyclerView.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseMomentsActivity target = this.target;
    // A second unbind throws, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity must not touch these views again.
    target.titleBar = null;
    target.tvAttachmentCount = null;
    target.llAttachment = null;
    target.rcAttachment = null;
    target.tvInputCount = null;
    target.etContent = null;
  }
}
