/*
 * Assigns EditAutoReplyActivity's two input fields and its title bar from the layout, and clears
 * them on unbind. There is no click handler here, because saving is wired through the title bar
 * listener.
 */
package com.cyteza.app.modules.account.setting.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class EditAutoReplyActivity_ViewBinding implements Unbinder {
  private EditAutoReplyActivity target;

  @UiThread
  public EditAutoReplyActivity_ViewBinding(EditAutoReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAutoReplyActivity_ViewBinding(EditAutoReplyActivity target, View source) {
    this.target = target;

    // Any view that is missing or has the wrong type throws here, at bind time.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAutoReplyActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestion = null;
    target.etAnswer = null;
    target.mTitleBar = null;
  }
}
