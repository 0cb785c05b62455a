/*
 * Wires NewPhoneNumberActivity's next button, phone-number field and title label into the
 * activity's fields, and undoes this on unbind. The button gets a debouncing click listener that
 * calls next. The field gets a text watcher whose onTextChanged calls phoneNumTextChanged. The
 * label is only assigned. unbind nulls the activity's fields and removes both listeners, and may
 * run only once.
 */
package com.cyteza.app.common.login.modules.bindphone.view;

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

public class NewPhoneNumberActivity_ViewBinding implements Unbinder {
  private NewPhoneNumberActivity target;

  private View nextBtnView;

  private View phoneNumEditView;

  private TextWatcher phoneNumTextWatcher;

  @UiThread
  public NewPhoneNumberActivity_ViewBinding(NewPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneNumberActivity_ViewBinding(final NewPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    // castView checks that the found view is a Button before storing it, so a layout with another
    // widget type under this id fails here.
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneNumEdit, "field 'phoneNumEdit' and method 'phoneNumTextChanged'");
    target.phoneNumEdit = Utils.castView(view, R.id.phoneNumEdit, "field 'phoneNumEdit'", EditText.class);
    phoneNumEditView = view;
    // Only onTextChanged forwards the event; the before and after callbacks are empty. The handler
    // therefore reads the field text after each edit has been applied.
    phoneNumTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneNumTextWatcher);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.phoneNumEdit = null;
    target.titleLabel = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    ((TextView) phoneNumEditView).removeTextChangedListener(phoneNumTextWatcher);
    phoneNumTextWatcher = null;
    phoneNumEditView = null;
  }
}
