/*
 * Finds NotificationSettingActivity's two switches under a root view, stores them in its fields
 * and sends each switch's click to the activity method of the same name; unbind clears the fields
 * and listeners. Each lookup fails with an error naming the field if the layout lacks that id.
 */
package com.cyteza.app.modules.account.setting.view;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  private NotificationSettingActivity target;

  /**
   * Holds the new-message switch so unbind can remove its listener.
   */
  private View view1786;

  /**
   * Holds the banner-notification switch for the same reason.
   */
  private View view1785;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingActivity_ViewBinding(final NotificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.newMessageSwitch, "field 'newMessageSwitch' and method 'newMessageSwitch'");
    target.newMessageSwitch = Utils.castView(view, R.id.newMessageSwitch, "field 'newMessageSwitch'", Switch.class);
    view1786 = view;
    // The handler runs on click, and by then the Switch has already flipped its checked state, so
    // the activity method sees the new value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newMessageSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.bannerNotificationSwitch, "field 'bannerNotificationSwitch' and method 'bannerNotificationSwitch'");
    target.bannerNotificationSwitch = Utils.castView(view, R.id.bannerNotificationSwitch, "field 'bannerNotificationSwitch'", Switch.class);
    view1785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerNotificationSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // Throws if already unbound, so unbind may be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMessageSwitch = null;
    target.bannerNotificationSwitch = null;

    view1786.setOnClickListener(null);
    view1786 = null;
    view1785.setOnClickListener(null);
    view1785 = null;
  }
}
