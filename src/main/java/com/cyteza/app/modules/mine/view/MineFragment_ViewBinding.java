/*
 * Connects MineFragment's view fields to the inflated layout by id and routes clicks on eight of
 * those views to onViewClicked. The constructor is given the fragment and its root view; unbind
 * nulls the fragment's fields and detaches every listener. The two must pair once per binding,
 * since a second unbind throws.
 */
package com.cyteza.app.modules.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields, so unbind can still
   * detach their listeners after the fragment fields are nulled.
   */
  private View ivUserHeaderClick;
  private View rlInfoClick;
  private View ivQrcodeClick;
  private View rlCertificationClick;
  private View rlManagementClick;
  private View rlFeedbackClick;
  private View rlSettingClick;
  private View rlServiceClick;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another type; the description string names the field and method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into the fragment's field, kept for unbind, and
    // given a listener that forwards the clicked view to onViewClicked, which dispatches on its
    // id.
    view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
    target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    ivUserHeaderClick = view;
    // ButterKnife's DebouncingOnClickListener blocks further clicks until a reset posted to the
    // main thread runs, so a fast double tap on these rows triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only display data are bound by type in a single call and get no listener.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivCertification is bound for display only; taps on the certification area go through
    // rlCertification below.
    target.ivCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onViewClicked'");
    target.rlCertification = Utils.castView(view, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    rlCertificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_management, "field 'rlManagement' and method 'onViewClicked'");
    target.rlManagement = Utils.castView(view, R.id.rl_management, "field 'rlManagement'", RelativeLayout.class);
    rlManagementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target first so that a second call fails on the null check instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds views from the discarded layout.
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.ivAuth = null;
    target.tvAuthStatus = null;
    target.tvPhone = null;
    target.rlInfo = null;
    target.ivQrcode = null;
    target.ivCertification = null;
    target.rlCertification = null;
    target.rlManagement = null;
    target.rlFeedback = null;
    target.rlSetting = null;
    target.rlService = null;

    // Each listener captures the fragment through the final target parameter, so removing the
    // listeners drops the views' references back to the fragment.
    ivUserHeaderClick.setOnClickListener(null);
    ivUserHeaderClick = null;
    rlInfoClick.setOnClickListener(null);
    rlInfoClick = null;
    ivQrcodeClick.setOnClickListener(null);
    ivQrcodeClick = null;
    rlCertificationClick.setOnClickListener(null);
    rlCertificationClick = null;
    rlManagementClick.setOnClickListener(null);
    rlManagementClick = null;
    rlFeedbackClick.setOnClickListener(null);
    rlFeedbackClick = null;
    rlSettingClick.setOnClickListener(null);
    rlSettingClick = null;
    rlServiceClick.setOnClickListener(null);
    rlServiceClick = null;
  }
}
