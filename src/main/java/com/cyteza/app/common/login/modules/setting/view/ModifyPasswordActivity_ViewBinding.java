/*
 * Connects ModifyPasswordActivity's annotated fields and handlers to the views in its window. Each
 * of the three password fields gets a text watcher that calls onTextChanged. OK and the three
 * toggle layouts get debounced click listeners. Every view that receives a listener is kept in a
 * field, and each watcher is kept as the exact instance to remove later. unbind nulls the
 * activity's view fields, detaches every listener and clears the stored views. Construction must
 * follow setContentView, and unbind must be called no more than once.
 */
package com.cyteza.app.common.login.modules.setting.view;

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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * The old-password field, kept so unbind can find the view its watcher was added to.
   */
  private View view2131427586;

  /**
   * Kept because removing a watcher needs the same object that was added.
   */
  private TextWatcher view2131427586TextWatcher;

  private View view2131427602;

  private TextWatcher view2131427602TextWatcher;

  private View view2131427434;

  private TextWatcher view2131427434TextWatcher;

  /**
   * The OK button, kept only so unbind can clear its click listener.
   */
  private View view2131427585;

  /**
   * The old-password toggle layout, which has no matching field in the activity.
   */
  private View view2131427587;

  private View view2131427603;

  private View view2131427435;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches from the decor view, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that quotes this description if the layout lacks the id, so a
    // renamed id shows up at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.oldPasswordEdit, "field 'oldPasswordEdit' and method 'onTextChanged'");
    target.oldPasswordEdit = Utils.castView(view, R.id.oldPasswordEdit, "field 'oldPasswordEdit'", EditText.class);
    view2131427586 = view;
    // Only onTextChanged does work. The before and after callbacks are left empty, so the activity
    // is told after each change, once the new text is in the field.
    view2131427586TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131427586TextWatcher);
    // The toggle text has no listener, so it is assigned directly and not stored in the binding.
    target.oldPasswordHideText = Utils.findRequiredViewAsType(source, R.id.oldPasswordHideText, "field 'oldPasswordHideText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'onTextChanged'");
    target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    view2131427602 = view;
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
    target.passwordHideText = Utils.findRequiredViewAsType(source, R.id.passwordHideText, "field 'passwordHideText'", TextView.class);
    // The confirm field gets its own watcher instance that calls the same activity handler as the
    // other two fields.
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
    // The OK button is both a field in the activity and a click target, so it is found once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'clickOkBtn'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
    view2131427585 = view;
    // Rapid repeat clicks are ignored until the first one has been handled, which prevents two
    // modify requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOkBtn();
      }
    });
    // Each toggle layout is bound for clicks only, and each click flips masking on one field.
    view = Utils.findRequiredView(source, R.id.oldPasswordHideLayout, "method 'oldPasswordHideChanged'");
    view2131427587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oldPasswordHideChanged();
      }
    });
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
    ModifyPasswordActivity target = this.target;
    // A second call throws instead of doing cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven view fields in the activity are nulled, so the activity keeps no references to
    // views after unbind.
    target.oldPasswordEdit = null;
    target.oldPasswordHideText = null;
    target.passwordEdit = null;
    target.passwordHideText = null;
    target.confirmPasswordEdit = null;
    target.confirmPasswordHideText = null;
    target.okBtn = null;

    ((TextView) view2131427586).removeTextChangedListener(view2131427586TextWatcher);
    // Each stored view and watcher is nulled after the watcher is detached, so neither can be used
    // again.
    view2131427586TextWatcher = null;
    view2131427586 = null;
    ((TextView) view2131427602).removeTextChangedListener(view2131427602TextWatcher);
    view2131427602TextWatcher = null;
    view2131427602 = null;
    ((TextView) view2131427434).removeTextChangedListener(view2131427434TextWatcher);
    view2131427434TextWatcher = null;
    view2131427434 = null;
    // Clearing the listeners removes the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131427585.setOnClickListener(null);
    view2131427585 = null;
    view2131427587.setOnClickListener(null);
    view2131427587 = null;
    view2131427603.setOnClickListener(null);
    view2131427603 = null;
    view2131427435.setOnClickListener(null);
    view2131427435 = null;
  }
}
