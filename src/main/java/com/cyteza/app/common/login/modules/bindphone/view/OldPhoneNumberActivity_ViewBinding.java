/*
 * Binds OldPhoneNumberActivity's next button, phone-number field and title label, looking each one
 * up under the given root view. Clicks on the button reach next through a debouncing listener,
 * edits to the field reach phoneNumTextChanged through a text watcher, and the label is only
 * assigned to its field. unbind reverses this once: it clears the activity's fields, detaches both
 * listeners and drops the stored views.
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

public class OldPhoneNumberActivity_ViewBinding implements Unbinder {
  private OldPhoneNumberActivity target;

  private View nextBtnView;

  private View phoneNumEditView;

  private TextWatcher phoneNumTextWatcher;

  @UiThread
  public OldPhoneNumberActivity_ViewBinding(OldPhoneNumberActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must be set first; the
    // activity calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPhoneNumberActivity_ViewBinding(final OldPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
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
    OldPhoneNumberActivity target = this.target;
    // Reading target into a local first lets the method null the field early and still clear the
    // activity's views below.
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
