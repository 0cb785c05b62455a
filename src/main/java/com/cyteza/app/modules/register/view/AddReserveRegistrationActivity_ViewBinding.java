/*
 * ButterKnife binding for AddReserveRegistrationActivity. The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it in the activity. For clickable
 * views, it also attaches a debouncing listener that forwards to onViewClicked(View), or to the
 * no-argument onViewClicked for the add-count icon. unbind nulls the activity's fields and
 * detaches every listener, and a second call throws.
 */
package com.cyteza.app.modules.register.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class AddReserveRegistrationActivity_ViewBinding implements Unbinder {
  private AddReserveRegistrationActivity target;

  /**
   * References kept here so unbind can still remove listeners after it has nulled the matching
   * activity fields.
   */
  private View tvStartDateView;
  private View tvStartTimeView;
  private View tvEndDateView;
  private View tvEndTimeView;
  private View ivAddCountView;
  private View tvCommitView;

  @UiThread
  public AddReserveRegistrationActivity_ViewBinding(AddReserveRegistrationActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReserveRegistrationActivity_ViewBinding(final AddReserveRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that ButterKnife raises when a required
    // view is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_count, "field 'ivAddCount' and method 'onViewClicked'");
    target.ivAddCount = Utils.castView(view, R.id.iv_add_count, "field 'ivAddCount'", ImageView.class);
    ivAddCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view is bound to the no-argument overload, unlike the other clickable views.
        target.onViewClicked();
      }
    });
    // tv_source_count has no click handler, so it is only found and cast, and it is not kept for
    // listener removal.
    target.tvSourceCount = Utils.findRequiredViewAsType(source, R.id.tv_source_count, "field 'tvSourceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReserveRegistrationActivity target = this.target;
    // Guards against a second unbind; the target is cleared just below so that any repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.ivAddCount = null;
    target.tvSourceCount = null;
    target.tvCommit = null;

    // Listeners are detached through the references stored here, because the activity's fields
    // were nulled above.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivAddCountView.setOnClickListener(null);
    ivAddCountView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
