/*
 * Connects LoginActivity's layout views to its fields and handlers, and later undoes that. The
 * constructor finds each id in source and fills the activity's field. It wires text watchers on
 * phoneNumEdit and passwordEdit, and debounced click listeners on okBtn, findPwdText,
 * agreementText, policyText and passwordHideLayout. Views that receive a listener are also held in
 * private fields so unbind can detach each one; the other views are only assigned. unbind may run
 * only once, clearing the activity's fields and then the listeners.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared mark.
   */
  private LoginActivity target;

  private View phoneNumEditView;

  /**
   * The two watchers are separate instances that call the same method, each kept so unbind can
   * remove it from its own view.
   */
  private TextWatcher phoneNumEditTextWatcher;

  private View passwordEditView;

  private TextWatcher passwordEditTextWatcher;

  private View okBtnView;

  private View findPwdTextView;

  private View agreementTextView;

  private View policyTextView;

  private View passwordHideLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so it finds views only if the layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The message text is what findRequiredView reports when the id is missing, and it names both
    // the field and the handler.
    view = Utils.findRequiredView(source, R.id.phoneNumEdit, "field 'phoneNumEdit' and method 'phoneNumTextChanged'");
    target.phoneNumEdit = Utils.castView(view, R.id.phoneNumEdit, "field 'phoneNumEdit'", EditText.class);
    phoneNumEditView = view;
    phoneNumEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Both edit fields feed phoneNumTextChanged, so a change in either one re-evaluates okBtn,
        // including a setText from code.
        target.phoneNumTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumEditTextWatcher);
    // passwordLayout, passwordHideText, tipsText, rbTel, rbPwd and cbPrivacy get no listener here;
    // rbTel's listener is added by LoginActivity itself.
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'phoneNumTextChanged'");
    target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    passwordEditView = view;
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneNumTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    target.passwordHideText = Utils.findRequiredViewAsType(source, R.id.passwordHideText, "field 'passwordHideText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'login'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.findPwdText, "field 'findPwdText' and method 'toFindPwd'");
    target.findPwdText = Utils.castView(view, R.id.findPwdText, "field 'findPwdText'", TextView.class);
    findPwdTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFindPwd();
      }
    });
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tipsText, "field 'tipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreementText, "field 'agreementText' and method 'showAgreement'");
    target.agreementText = Utils.castView(view, R.id.agreementText, "field 'agreementText'", TextView.class);
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.policyText, "field 'policyText' and method 'showPolicy'");
    target.policyText = Utils.castView(view, R.id.policyText, "field 'policyText'", TextView.class);
    policyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPolicy();
      }
    });
    target.rbTel = Utils.findRequiredViewAsType(source, R.id.rb_tel, "field 'rbTel'", RadioButton.class);
    target.rbPwd = Utils.findRequiredViewAsType(source, R.id.rb_pwd, "field 'rbPwd'", RadioButton.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", AppCompatCheckBox.class);
    // passwordHideLayout is bound only for its click and has no field in the activity, so unbind
    // only clears its listener.
    view = Utils.findRequiredView(source, R.id.passwordHideLayout, "method 'passwordHideChanged'");
    passwordHideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordHideChanged();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated call throws instead of clearing twice.
    this.target = null;

    target.phoneNumEdit = null;
    target.passwordLayout = null;
    target.passwordEdit = null;
    target.passwordHideText = null;
    target.okBtn = null;
    target.findPwdText = null;
    target.tipsText = null;
    target.agreementText = null;
    target.policyText = null;
    target.rbTel = null;
    target.rbPwd = null;
    target.cbPrivacy = null;

    ((TextView) phoneNumEditView).removeTextChangedListener(phoneNumEditTextWatcher);
    // Each watcher is removed from the same view it was added to before these references are
    // dropped.
    phoneNumEditTextWatcher = null;
    phoneNumEditView = null;
    ((TextView) passwordEditView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    findPwdTextView.setOnClickListener(null);
    findPwdTextView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    policyTextView.setOnClickListener(null);
    policyTextView = null;
    passwordHideLayoutView.setOnClickListener(null);
    passwordHideLayoutView = null;
  }
}
