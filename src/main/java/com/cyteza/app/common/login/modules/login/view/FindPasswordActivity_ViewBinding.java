/*
 * Connects FindPasswordActivity's annotated fields and handlers to the views under a given root.
 * It looks up nextBtn, phoneNumEdit and titleLabel, stores them on the activity, routes clicks on
 * nextBtn to next() and routes text changes in phoneNumEdit to phoneNumTextChanged(). unbind
 * reverses this: it nulls the activity's fields and detaches both listeners, and it may run only
 * once per binding.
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

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * Kept so that unbind can remove the listeners from the same views they were added to.
   */
  private View view7f0b00f4;

  private View view7f0b0118;

  /**
   * The exact watcher instance is stored because removeTextChangedListener needs it; a new
   * instance would remove nothing.
   */
  private TextWatcher view7f0b0118TextWatcher;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Without an explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view7f0b00f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneNumEdit, "field 'phoneNumEdit' and method 'phoneNumTextChanged'");
    target.phoneNumEdit = Utils.castView(view, R.id.phoneNumEdit, "field 'phoneNumEdit'", EditText.class);
    view7f0b0118 = view;
    view7f0b0118TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the before and after callbacks are empty, so
        // phoneNumTextChanged runs once per edit.
        target.phoneNumTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b0118TextWatcher);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.phoneNumEdit = null;
    target.titleLabel = null;

    view7f0b00f4.setOnClickListener(null);
    view7f0b00f4 = null;
    ((TextView) view7f0b0118).removeTextChangedListener(view7f0b0118TextWatcher);
    view7f0b0118TextWatcher = null;
    view7f0b0118 = null;
  }
}
