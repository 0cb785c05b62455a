/*
 * Connects a MemberDetailActivity to its layout. The constructor looks up each view the activity
 * uses in the given root and assigns it to the matching field. The three range buttons, the delete
 * view and the percent container each get a debouncing listener that forwards to the activity's
 * single onClick, which tells them apart by id. References to those five clickable views are kept
 * so unbind can detach their listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.modules.main.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign of a repeated call.
   */
  private MemberDetailActivity target;

  /**
   * This field and the four below it hold clickable views only so that unbind can remove their
   * listeners.
   */
  private View todayView;

  private View nearly7DaysView;

  private View nearly30DaysView;

  private View deleteMemberView;

  private View containerPercentView;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView then checks the
    // view's type. The layout and these lookups must therefore stay in step.
    view = Utils.findRequiredView(source, R.id.today, "field 'mTvToday' and method 'onClick'");
    target.mTvToday = Utils.castView(view, R.id.today, "field 'mTvToday'", TextView.class);
    todayView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap on a range button
    // leads to one profit request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_7_days, "field 'mTvNearly7Days' and method 'onClick'");
    target.mTvNearly7Days = Utils.castView(view, R.id.nearly_7_days, "field 'mTvNearly7Days'", TextView.class);
    nearly7DaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_30_days, "field 'mTvNearly30Days' and method 'onClick'");
    target.mTvNearly30Days = Utils.castView(view, R.id.nearly_30_days, "field 'mTvNearly30Days'", TextView.class);
    nearly30DaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.member_title, "field 'mTvTitle'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.member_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.member_department, "field 'mTvDepartment'", TextView.class);
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.member_headIcon, "field 'mIvHeadIcon'", RoundImageView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.member_percent, "field 'mTvPercent'", TextView.class);
    target.mTvNumPatient = Utils.findRequiredViewAsType(source, R.id.num_patient, "field 'mTvNumPatient'", TextView.class);
    target.mTvNumServiceEarnings = Utils.findRequiredViewAsType(source, R.id.num_service_earnings, "field 'mTvNumServiceEarnings'", TextView.class);
    target.mTvManageEarnings = Utils.findRequiredViewAsType(source, R.id.num_manage_earnings, "field 'mTvManageEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_member, "field 'mTvDeleteMember' and method 'onClick'");
    target.mTvDeleteMember = Utils.castView(view, R.id.delete_member, "field 'mTvDeleteMember'", TextView.class);
    deleteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The percent container has no field on the activity. It is bound only for its click, which
    // onClick routes to selectPercent.
    view = Utils.findRequiredView(source, R.id.container_percent, "method 'onClick'");
    containerPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToday = null;
    target.mTvNearly7Days = null;
    target.mTvNearly30Days = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mIvHeadIcon = null;
    target.mTvPercent = null;
    target.mTvNumPatient = null;
    target.mTvNumServiceEarnings = null;
    target.mTvManageEarnings = null;
    target.mTvDeleteMember = null;

    // Listeners are removed through the stored references, which stay usable after the activity's
    // fields have been set to null.
    todayView.setOnClickListener(null);
    todayView = null;
    nearly7DaysView.setOnClickListener(null);
    nearly7DaysView = null;
    nearly30DaysView.setOnClickListener(null);
    nearly30DaysView = null;
    deleteMemberView.setOnClickListener(null);
    deleteMemberView = null;
    containerPercentView.setOnClickListener(null);
    containerPercentView = null;
  }
}
