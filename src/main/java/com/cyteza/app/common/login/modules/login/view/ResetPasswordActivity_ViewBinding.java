/*
 * Connects ResetPasswordActivity's annotated fields and handlers to the views in its window. The
 * constructor finds each required view by id and stores it in the activity's field. It attaches a
 * text watcher to each password field that calls onTextChanged on every edit, and debounced click
 * listeners for OK and the two toggle layouts. Each view that gets a listener is kept here, with
 * its watcher, so unbind can detach exactly those listeners. Binding must happen after the content
 * view is set, and unbind may run only once.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.login.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private ResetPasswordActivity target;

  /**
   * The new-password field is kept so unbind can remove the watcher from the same view it was
   * added to.
   */
  private View view2131427602;

  /**
   * The same watcher object must be passed to removeTextChangedListener, because a new instance
   * would not match and the old watcher would stay attached.
   */
  private TextWatcher view2131427602TextWatcher;

  private View view2131427434;

  private TextWatcher view2131427434TextWatcher;

  private View view2131427585;

  private View view2131427603;

  private View view2131427435;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found, and the description string names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'onTextChanged'");
    target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    view2131427602 = view;
    // Only onTextChanged forwards to the activity. It runs on every edit, including text set from
    // code, so the OK button state always follows the current text.
    view2131427602TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427602TextWatcher);
    // The toggle text has no listener, so it is only assigned to the activity and not kept here.
    target.passwordHideText = Utils.findRequiredViewAsType(source, R.id.passwordHideText, "field 'passwordHideText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit' and method 'onTextChanged'");
    target.confirmPasswordEdit = Utils.castView(view, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    view2131427434 = view;
    view2131427434TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427434TextWatcher);
    target.confirmPasswordHideText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordHideText, "field 'confirmPasswordHideText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'clickOkBtn'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
    view2131427585 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a fast double tap sends only one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOkBtn();
      }
    });
    // This layout is bound only for its click handler, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.passwordHideLayout, "method 'passwordHideChanged'");
    view2131427603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordHideChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPasswordHideLayout, "method 'confirmPasswordHideChanged'");
    view2131427435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPasswordHideChanged();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other cleanup steps, so any later call fails at the check above instead
    // of touching views that are already cleared.
    this.target = null;

    // Nulls the activity's view fields, so any handler that runs after unbind will hit a null view
    // rather than a detached one.
    target.passwordEdit = null;
    target.passwordHideText = null;
    target.confirmPasswordEdit = null;
    target.confirmPasswordHideText = null;
    target.okBtn = null;

    ((TextView) view2131427602).removeTextChangedListener(view2131427602TextWatcher);
    view2131427602TextWatcher = null;
    view2131427602 = null;
    ((TextView) view2131427434).removeTextChangedListener(view2131427434TextWatcher);
    view2131427434TextWatcher = null;
    view2131427434 = null;
    // Removing the click listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131427585.setOnClickListener(null);
    view2131427585 = null;
    view2131427603.setOnClickListener(null);
    view2131427603 = null;
    view2131427435.setOnClickListener(null);
    view2131427435 = null;
  }
}
