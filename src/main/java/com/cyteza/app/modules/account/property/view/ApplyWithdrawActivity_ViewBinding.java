/*
 * Binds the withdrawal activity's fields to views found under a root view and wires the bank name
 * label and apply button to its onViewClicked handler. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the work: it nulls the activity's view fields
 * and removes both click listeners, and it throws if called a second time.
 */
package com.cyteza.app.modules.account.property.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ApplyWithdrawActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawActivity target;

  /**
   * Holds the bank name view so unbind can detach its click listener.
   */
  private View view2131428625;

  /**
   * Holds the apply button so unbind can detach its click listener.
   */
  private View view2131427494;

  @UiThread
  public ApplyWithdrawActivity_ViewBinding(ApplyWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWithdrawActivity_ViewBinding(final ApplyWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class; the string names the
    // field in the error raised when the view is missing or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_title, "field 'tvBankNameTitle'", TextView.class);
    // Clickable views are first found as plain View and then cast, so the same object can be kept
    // for listener removal and passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view2131428625 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_bank_title, "field 'tvAccountBankTitle'", TextView.class);
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvAccountNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_name_title, "field 'tvAccountNameTitle'", TextView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.tvAccountCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_card_title, "field 'tvAccountCardTitle'", TextView.class);
    target.etAccountCard = Utils.findRequiredViewAsType(source, R.id.et_account_card, "field 'etAccountCard'", EditText.class);
    target.tvWithdrawAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount_title, "field 'tvWithdrawAmountTitle'", TextView.class);
    target.etWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'etWithdrawAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131427494 = view;
    // The apply button shares the same handler; onViewClicked tells the two views apart by id.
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
    ApplyWithdrawActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // cleared.
    target.titleBar = null;
    target.tvBankNameTitle = null;
    target.tvBankName = null;
    target.tvAccountBankTitle = null;
    target.etAccountBank = null;
    target.imageView2 = null;
    target.tvAccountNameTitle = null;
    target.etAccountName = null;
    target.tvAccountCardTitle = null;
    target.etAccountCard = null;
    target.tvWithdrawAmountTitle = null;
    target.etWithdrawAmount = null;
    target.btnApply = null;

    // Removing the listeners releases their hold on the activity; after this, clicks on these
    // views no longer reach onViewClicked.
    view2131428625.setOnClickListener(null);
    view2131428625 = null;
    view2131427494.setOnClickListener(null);
    view2131427494 = null;
  }
}
