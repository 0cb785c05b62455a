/*
 * Binds the views and click handlers of CreateStudioActivity's content to that activity, and
 * undoes all of it in unbind. The constructor looks up each required view by id and writes it into
 * the activity's fields. Four clickable views get debounced listeners that all forward to the
 * activity's single onClick(View), and references to those four are kept here so unbind can detach
 * them. unbind may run only once per binding; a second call throws.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class CreateStudioActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, so a null value marks the binding as already cleared.
   */
  private CreateStudioActivity target;

  /**
   * Kept only so unbind can remove the listener; the two container views below have no activity
   * field of their own.
   */
  private View workHomeIconView;

  private View ivTipsView;

  private View containerGoodAtView;

  private View containerBriefView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the lookups below fail.
   */
  @UiThread
  public CreateStudioActivity_ViewBinding(CreateStudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStudioActivity_ViewBinding(final CreateStudioActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'mTvGoodAt'", TextView.class);
    target.mTvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'mTvBrief'", TextView.class);
    target.mEtStudioName = Utils.findRequiredViewAsType(source, R.id.et_studio_name, "field 'mEtStudioName'", EditText.class);
    target.mEtVipFee = Utils.findRequiredViewAsType(source, R.id.et_vip_fee, "field 'mEtVipFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.workroom_icon, "field 'mIvWorkHomeIcon' and method 'onClick'");
    target.mIvWorkHomeIcon = Utils.castView(view, R.id.workroom_icon, "field 'mIvWorkHomeIcon'", RoundImageView.class);
    workHomeIconView = view;
    // A debounced listener drops rapid repeat taps, so one tap cannot start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'mIvTips' and method 'onClick'");
    target.mIvTips = Utils.castView(view, R.id.iv_tips, "field 'mIvTips'", ImageView.class);
    ivTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtVipPromoteRate = Utils.findRequiredViewAsType(source, R.id.et_vip_promote_rate, "field 'mEtVipPromoteRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.container_good_at, "method 'onClick'");
    containerGoodAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_brief, "method 'onClick'");
    containerBriefView = view;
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
    CreateStudioActivity target = this.target;
    // Guards against a second unbind, whose field and listener clearing would otherwise
    // dereference views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvGoodAt = null;
    target.mTvBrief = null;
    target.mEtStudioName = null;
    target.mEtVipFee = null;
    target.mIvWorkHomeIcon = null;
    target.mIvTips = null;
    target.mEtVipPromoteRate = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the old activity alive.
    workHomeIconView.setOnClickListener(null);
    workHomeIconView = null;
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    containerGoodAtView.setOnClickListener(null);
    containerGoodAtView = null;
    containerBriefView.setOnClickListener(null);
    containerBriefView = null;
  }
}
