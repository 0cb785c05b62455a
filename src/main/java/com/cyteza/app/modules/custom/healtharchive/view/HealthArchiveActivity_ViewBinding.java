/*
 * Attaches click listeners to the three menu entries of HealthArchiveActivity, each calling one
 * navigation method. unbind detaches them. The view references are kept only so unbind can remove
 * their listeners.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class HealthArchiveActivity_ViewBinding implements Unbinder {
  private HealthArchiveActivity target;

  private View healthInfoTextView;

  private View healthHistoryTextView;

  private View healthReportsTextView;

  @UiThread
  public HealthArchiveActivity_ViewBinding(HealthArchiveActivity target) {
    // Uses the decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthArchiveActivity_ViewBinding(final HealthArchiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the method it was meant to
    // trigger.
    view = Utils.findRequiredView(source, R.id.healthInfoText, "method 'toHealthInfoPage'");
    healthInfoTextView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHealthInfoPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.healthHistoryText, "method 'toHealthHistoryPage'");
    healthHistoryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHealthHistoryPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.healthReportsText, "method 'toHealthReportsPage'");
    healthReportsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHealthReportsPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    healthInfoTextView.setOnClickListener(null);
    healthInfoTextView = null;
    healthHistoryTextView.setOnClickListener(null);
    healthHistoryTextView = null;
    healthReportsTextView.setOnClickListener(null);
    healthReportsTextView = null;
  }
}
