/*
 * Connects StudioDoctorInfoActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the share and permission rows to onViewClicked. The constructor does all the
 * lookups at once. unbind reverses them by nulling each field and detaching the two click
 * listeners, and it can succeed only once.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class StudioDoctorInfoActivity_ViewBinding implements Unbinder {
  private StudioDoctorInfoActivity target;

  /**
   * The two clickable rows are kept here, apart from the target's fields, so that unbind can still
   * remove their listeners after it clears the target's references.
   */
  private View rlShareView;
  private View rlPermissionView;

  @UiThread
  public StudioDoctorInfoActivity_ViewBinding(StudioDoctorInfoActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view, which
    // holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioDoctorInfoActivity_ViewBinding(final StudioDoctorInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, rather than leaving the field null.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.tvPersonalProfitAmount = Utils.findRequiredViewAsType(source, R.id.tv_personal_profit_amount, "field 'tvPersonalProfitAmount'", TextView.class);
    target.tvCurShareType = Utils.findRequiredViewAsType(source, R.id.tv_cur_share_type, "field 'tvCurShareType'", TextView.class);
    // The same view serves both the rlShare field and the click handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    // A debouncing listener drops a repeat click that arrives right after one it has just passed
    // on, so a quick double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurPermissionType = Utils.findRequiredViewAsType(source, R.id.tv_cur_permission_type, "field 'tvCurPermissionType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_permission, "field 'rlPermission' and method 'onViewClicked'");
    target.rlPermission = Utils.castView(view, R.id.rl_permission, "field 'rlPermission'", RelativeLayout.class);
    rlPermissionView = view;
    // Both rows call the same method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioDoctorInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvJobTitle = null;
    target.tvHospital = null;
    target.rgDate = null;
    target.tvPersonalProfitAmount = null;
    target.tvCurShareType = null;
    target.rlShare = null;
    target.tvCurPermissionType = null;
    target.rlPermission = null;
    target.mTitleBar = null;

    // The listeners are removed so the rows no longer hold a reference back to the activity
    // through the anonymous listener classes.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlPermissionView.setOnClickListener(null);
    rlPermissionView = null;
  }
}
