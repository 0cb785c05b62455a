/*
 * Connects MainActivity's five buttons to its handler methods and later detaches them. The
 * constructor looks each button up in the given root view, keeps it in a field and installs a
 * debouncing click listener that calls the matching method. unbind then clears those listeners and
 * references, and may be called only once.
 */
package com.cyteza.app.common.login.debug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.login.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View doctorLoginBtnView;

  private View patientLoginBtnView;

  private View bindPhoneNumberBtnView;

  private View setPasswordBtnView;

  private View modifyPasswordBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's decor view as the root, so the content view must be set before this
    // constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.doctorLoginBtn, "method 'doctorLogin'");
    doctorLoginBtnView = view;
    // The debouncing listener ignores further clicks until the current frame has passed, so a fast
    // double tap runs doctorLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doctorLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.patientLoginBtn, "method 'patientLogin'");
    patientLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.patientLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhoneNumberBtn, "method 'bindPhoneNumber'");
    bindPhoneNumberBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.setPasswordBtn, "method 'setPassword'");
    setPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPasswordBtn, "method 'modifyPassword'");
    modifyPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that are already cleared, so a second unbind fails fast instead
    // of calling into the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    doctorLoginBtnView.setOnClickListener(null);
    doctorLoginBtnView = null;
    patientLoginBtnView.setOnClickListener(null);
    patientLoginBtnView = null;
    bindPhoneNumberBtnView.setOnClickListener(null);
    bindPhoneNumberBtnView = null;
    setPasswordBtnView.setOnClickListener(null);
    setPasswordBtnView = null;
    modifyPasswordBtnView.setOnClickListener(null);
    modifyPasswordBtnView = null;
  }
}
