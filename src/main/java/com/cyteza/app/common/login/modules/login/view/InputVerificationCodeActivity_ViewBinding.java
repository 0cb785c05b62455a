/*
 * Connects the views of InputVerificationCodeActivity's layout to its fields and handlers, and
 * later undoes that. The constructor finds each required view by id and casts it into the
 * activity's field. It attaches a text watcher to codeEdit and debounced click listeners to the
 * four pwdText views, okBtn and getCodeText. Each view that gets a listener is also kept in a
 * private field, so unbind can detach exactly those listeners. unbind may run only once: it clears
 * the activity's fields, then removes the listeners.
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

public class InputVerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the bindings as cleared.
   */
  private InputVerificationCodeActivity target;

  private View codeEditView;

  /**
   * Kept so that unbind can remove this exact watcher instance from codeEdit.
   */
  private TextWatcher codeEditTextWatcher;

  private View pwdText1View;

  private View pwdText2View;

  private View pwdText3View;

  private View pwdText4View;

  private View okBtnView;

  private View getCodeTextView;

  @UiThread
  public InputVerificationCodeActivity_ViewBinding(InputVerificationCodeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVerificationCodeActivity_ViewBinding(final InputVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error.
    target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.phoneNumText, "field 'phoneNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.codeEdit, "field 'codeEdit' and method 'codeChanged'");
    target.codeEdit = Utils.castView(view, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    codeEditView = view;
    // Calls codeChanged on every text change, whether typed or set from code.
    codeEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The watcher's arguments are dropped, so codeChanged has to read the current text from
        // codeEdit itself.
        target.codeChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.pwdText1, "field 'pwdText1' and method 'clickPwdText'");
    target.pwdText1 = Utils.castView(view, R.id.pwdText1, "field 'pwdText1'", TextView.class);
    pwdText1View = view;
    // DebouncingOnClickListener passes a click on to doClick only if the previous click's
    // re-enable has already run, so a fast double tap reaches clickPwdText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four pwdText views call the same clickPwdText, so the handler cannot tell which one
        // was tapped.
        target.clickPwdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwdText2, "field 'pwdText2' and method 'clickPwdText'");
    target.pwdText2 = Utils.castView(view, R.id.pwdText2, "field 'pwdText2'", TextView.class);
    pwdText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPwdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwdText3, "field 'pwdText3' and method 'clickPwdText'");
    target.pwdText3 = Utils.castView(view, R.id.pwdText3, "field 'pwdText3'", TextView.class);
    pwdText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPwdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwdText4, "field 'pwdText4' and method 'clickPwdText'");
    target.pwdText4 = Utils.castView(view, R.id.pwdText4, "field 'pwdText4'", TextView.class);
    pwdText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPwdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'clickOkBtn'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOkBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.getCodeText, "field 'getCodeText' and method 'getCode'");
    target.getCodeText = Utils.castView(view, R.id.getCodeText, "field 'getCodeText'", TextView.class);
    getCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps on getCodeText reach getCode only through this listener; the text view has no other
        // click wiring here.
        target.getCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so a second call sees null and throws
    // instead of clearing twice.
    InputVerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumText = null;
    target.codeEdit = null;
    target.pwdText1 = null;
    target.pwdText2 = null;
    target.pwdText3 = null;
    target.pwdText4 = null;
    target.okBtn = null;
    target.getCodeText = null;

    ((TextView) codeEditView).removeTextChangedListener(codeEditTextWatcher);
    codeEditTextWatcher = null;
    codeEditView = null;
    // Each click listener is cleared on the same view it was attached to in the constructor; the
    // pwdText views share one handler but each has its own listener object.
    pwdText1View.setOnClickListener(null);
    pwdText1View = null;
    pwdText2View.setOnClickListener(null);
    pwdText2View = null;
    pwdText3View.setOnClickListener(null);
    pwdText3View = null;
    pwdText4View.setOnClickListener(null);
    pwdText4View = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    getCodeTextView.setOnClickListener(null);
    getCodeTextView = null;
  }
}
