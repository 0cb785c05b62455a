/*
 * Binds the three value TextViews of HealthInfoActivity and attaches debounced click listeners to
 * its three entry layouts. unbind clears the text fields and removes the listeners. The layout
 * views are stored here only so their listeners can be removed later.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class HealthInfoActivity_ViewBinding implements Unbinder {
  private HealthInfoActivity target;

  private View walkStepsLayoutView;

  private View bloodSugarsLayoutView;

  private View bloodPressuresLayoutView;

  @UiThread
  public HealthInfoActivity_ViewBinding(HealthInfoActivity target) {
    // Starts the search at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInfoActivity_ViewBinding(final HealthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so a layout change
    // fails at binding time rather than at setText.
    target.walkStepsText = Utils.findRequiredViewAsType(source, R.id.walkStepsText, "field 'walkStepsText'", TextView.class);
    target.bloodSugarsText = Utils.findRequiredViewAsType(source, R.id.bloodSugarsText, "field 'bloodSugarsText'", TextView.class);
    target.bloodPressuresText = Utils.findRequiredViewAsType(source, R.id.bloodPressuresText, "field 'bloodPressuresText'", TextView.class);
    // A missing layout id throws here, and the message names the method the tap would call.
    view = Utils.findRequiredView(source, R.id.walkStepsLayout, "method 'toWalkStepsPage'");
    walkStepsLayoutView = view;
    // The debounced listener drops an extra tap that arrives before the first is handled, so one
    // tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWalkStepsPage();
      }
    });
    // bloodSugarsLayout is wired to toHealthHistoryPage, which opens BloodSugarsActivity.
    view = Utils.findRequiredView(source, R.id.bloodSugarsLayout, "method 'toHealthHistoryPage'");
    bloodSugarsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHealthHistoryPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bloodPressuresLayout, "method 'toBloodPressuresPage'");
    bloodPressuresLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBloodPressuresPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walkStepsText = null;
    target.bloodSugarsText = null;
    target.bloodPressuresText = null;

    // Listeners are removed before the references are dropped, so the layouts stop calling into
    // the activity.
    walkStepsLayoutView.setOnClickListener(null);
    walkStepsLayoutView = null;
    bloodSugarsLayoutView.setOnClickListener(null);
    bloodSugarsLayoutView = null;
    bloodPressuresLayoutView.setOnClickListener(null);
    bloodPressuresLayoutView = null;
  }
}
