/*
 * Binds StudioManageActivity's annotated fields to views found by id under a source view, and
 * sends clicks on the two chat buttons to onViewClicked. The constructor must run after the
 * activity's content view is set, since each lookup is required to find its view. unbind reverses
 * every step, clearing the fields and both listeners so the views no longer hold the activity.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class StudioManageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private StudioManageActivity target;

  /**
   * The VIP chat button, kept so unbind can remove its listener.
   */
  private View view;

  /**
   * The studio chat button, kept for the same reason.
   */
  private View view2;

  @UiThread
  public StudioManageActivity_ViewBinding(StudioManageActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioManageActivity_ViewBinding(final StudioManageActivity target, View source) {
    this.target = target;

    // Each lookup is by id and cast to the field's type; the description string names the field in
    // the error raised when the view is missing or of another type.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlAnnouncement = Utils.findRequiredViewAsType(source, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvNoticeContent'", TextView.class);
    target.tvNoticeAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvNoticeAuthor'", TextView.class);
    target.tvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbNearly7Days = Utils.findRequiredViewAsType(source, R.id.rb_nearly_7_days, "field 'rbNearly7Days'", RadioButton.class);
    target.rbNearly30Days = Utils.findRequiredViewAsType(source, R.id.rb_nearly_30_days, "field 'rbNearly30Days'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.nearly7Days = Utils.findRequiredViewAsType(source, R.id.nearly_7_days, "field 'nearly7Days'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.nearly30Days = Utils.findRequiredViewAsType(source, R.id.nearly_30_days, "field 'nearly30Days'", TextView.class);
    target.tvPaient = Utils.findRequiredViewAsType(source, R.id.tv_paient, "field 'tvPaient'", TextView.class);
    target.numPatient = Utils.findRequiredViewAsType(source, R.id.num_patient, "field 'numPatient'", TextView.class);
    target.tvTeamEarnings = Utils.findRequiredViewAsType(source, R.id.tv_team_earnings, "field 'tvTeamEarnings'", TextView.class);
    target.numTeamEarnings = Utils.findRequiredViewAsType(source, R.id.num_team_earnings, "field 'numTeamEarnings'", TextView.class);
    target.tvManageEarnings = Utils.findRequiredViewAsType(source, R.id.tv_manage_earnings, "field 'tvManageEarnings'", TextView.class);
    target.numManageEarnings = Utils.findRequiredViewAsType(source, R.id.num_manage_earnings, "field 'numManageEarnings'", TextView.class);
    target.containerEarning = Utils.findRequiredViewAsType(source, R.id.container_earning, "field 'containerEarning'", LinearLayout.class);
    target.rlProfit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'rlProfit'", RelativeLayout.class);
    target.tvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'tvMemberTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_chat, "method 'onViewClicked'");
    // The debouncing listener lets one click through and drops quick repeats, so a double tap does
    // not open two screens; both buttons share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.btn_studio_chat, "method 'onViewClicked'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioManageActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any later call.
    this.target = null;

    target.llBottom = null;
    target.rlAnnouncement = null;
    target.tvNoticeContent = null;
    target.tvNoticeAuthor = null;
    target.tvProfitTitle = null;
    target.rbToday = null;
    target.rbNearly7Days = null;
    target.rbNearly30Days = null;
    target.rgDate = null;
    target.nearly7Days = null;
    target.today = null;
    target.nearly30Days = null;
    target.tvPaient = null;
    target.numPatient = null;
    target.tvTeamEarnings = null;
    target.numTeamEarnings = null;
    target.tvManageEarnings = null;
    target.numManageEarnings = null;
    target.containerEarning = null;
    target.rlProfit = null;
    target.tvMemberTitle = null;
    target.mTitleBar = null;
    target.mRc = null;

    // Removing the listeners drops the references they hold to the activity before the view fields
    // are released.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
