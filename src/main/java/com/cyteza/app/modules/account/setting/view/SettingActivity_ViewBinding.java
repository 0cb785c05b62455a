/*
 * Connects SettingActivity's titleBar and phoneNumberText fields to views under a root view and
 * wires nine clickable views to the matching activity methods, keeping each view in its own field
 * so unbind can detach it. Each lookup fails at once with a message naming the field or method
 * when the layout lacks the id, so every id bound here must exist in the layout. The one-argument
 * constructor takes the window's decor view as the root. unbind may run once; afterwards the
 * activity's bound fields are null and none of these views call back into it.
 */
package com.cyteza.app.modules.account.setting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SettingActivity target;

  private View view17eb;

  private View view17e9;

  private View view17e2;

  private View view17df;

  private View view17d9;

  private View view1856;

  private View view1858;

  private View view1859;

  private View view17d2;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    // phoneNumberText is both a field and a click target, so it is looked up once, cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.phoneNumberText, "field 'phoneNumberText' and method 'toBindPhoneNumberPage'");
    target.phoneNumberText = Utils.castView(view, R.id.phoneNumberText, "field 'phoneNumberText'", TextView.class);
    view17eb = view;
    // Debounced so a rapid double tap starts the phone-binding flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindPhoneNumberPage();
      }
    });
    // Views bound only for clicks are not stored in the activity, but the lookup still fails if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.modifyPwdText, "method 'toModifyPwdPage'");
    view17e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toModifyPwdPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationSettingText, "method 'toNotificationSettingPage'");
    view17e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotificationSettingPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCacheText, "method 'toClearCachePage'");
    view17df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClearCachePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutText, "method 'toAboutPage'");
    view17d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_reply, "method 'autoReplySetting'");
    view1856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoReplySetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'toPrivacy'");
    view1858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'toProtocol'");
    view1859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBtn, "method 'logout'");
    view17d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call hits the check above even if a later step
    // throws.
    this.target = null;

    target.titleBar = null;
    target.phoneNumberText = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    view17eb.setOnClickListener(null);
    view17eb = null;
    view17e9.setOnClickListener(null);
    view17e9 = null;
    view17e2.setOnClickListener(null);
    view17e2 = null;
    view17df.setOnClickListener(null);
    view17df = null;
    view17d9.setOnClickListener(null);
    view17d9 = null;
    view1856.setOnClickListener(null);
    view1856 = null;
    view1858.setOnClickListener(null);
    view1858 = null;
    view1859.setOnClickListener(null);
    view1859 = null;
    view17d2.setOnClickListener(null);
    view17d2 = null;
  }
}
