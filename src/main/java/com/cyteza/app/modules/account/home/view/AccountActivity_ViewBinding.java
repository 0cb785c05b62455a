/*
 * Binds AccountActivity's four annotated view fields by looking each id up under a source view,
 * and nulls them again on unbind.
 */
package com.cyteza.app.modules.account.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.modules.main.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mIvUserIcon'", RoundImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'mTvStatus'", TextView.class);
    target.mLlToCertified = Utils.findRequiredViewAsType(source, R.id.container_to_certified, "field 'mLlToCertified'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // unbind may run only once; the target is cleared before the fields, so a second call throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserIcon = null;
    target.mTvStatus = null;
    target.mLlToCertified = null;
    target.mTvName = null;
  }
}
