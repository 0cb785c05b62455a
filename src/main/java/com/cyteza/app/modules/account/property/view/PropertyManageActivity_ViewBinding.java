/*
 * Binds every view field of the account-summary screen by id and wires the bill-record and
 * withdraw texts to their click methods. The one-argument constructor searches the activity's
 * decor view. unbind reverses everything by nulling the fields and detaching both listeners, and
 * it throws if called again.
 */
package com.cyteza.app.modules.account.property.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class PropertyManageActivity_ViewBinding implements Unbinder {
    private PropertyManageActivity target;

    /**
     * Held only so unbind can detach the listeners; both views are also stored in the activity's
     * own fields.
     */
    private View billRecordClickView;
    private View withdrawClickView;

    @UiThread
    public PropertyManageActivity_ViewBinding(PropertyManageActivity target) {
        // Uses the decor view as the root, so setContentView must run before binding, as it does
        // in viewInit.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyManageActivity_ViewBinding(final PropertyManageActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has another
        // type, rather than leaving a field null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.tvTodayIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_income_title, "field 'tvTodayIncomeTitle'", TextView.class);
        target.tvOrderCountToday = Utils.findRequiredViewAsType(source, R.id.tv_order_count_today, "field 'tvOrderCountToday'", TextView.class);
        target.tvIncomeToday = Utils.findRequiredViewAsType(source, R.id.tv_income_today, "field 'tvIncomeToday'", TextView.class);
        target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
        target.tvAccountOverviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_overview_title, "field 'tvAccountOverviewTitle'", TextView.class);
        // The description names both the field and the click method, so a lookup failure reports
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_bill_record, "field 'tvBillRecord' and method 'onViewClicked'");
        target.tvBillRecord = Utils.castView(view, R.id.tv_bill_record, "field 'tvBillRecord'", TextView.class);
        billRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no view, so the clicked view passed in is ignored here.
                target.onViewClicked();
            }
        });
        target.tvWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_title, "field 'tvWithdrawTitle'", TextView.class);
        target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onWithdrawClicked'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        withdrawClickView = view;
        // The same debounced wiring for the withdraw text, calling onWithdrawClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdrawClicked();
            }
        });
        target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
        target.tvIncomeSettlement = Utils.findRequiredViewAsType(source, R.id.tv_income_settlement, "field 'tvIncomeSettlement'", TextView.class);
        target.tvIncomeFrozen = Utils.findRequiredViewAsType(source, R.id.tv_income_frozen, "field 'tvIncomeFrozen'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind hits the
        // null check and throws instead of clearing twice.
        PropertyManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTodayIncomeTitle = null;
        target.tvOrderCountToday = null;
        target.tvIncomeToday = null;
        target.llIncome = null;
        target.tvAccountOverviewTitle = null;
        target.tvBillRecord = null;
        target.tvWithdrawTitle = null;
        target.tvWithdrawAmount = null;
        target.tvWithdraw = null;
        target.tvIncomeTotal = null;
        target.tvIncomeSettlement = null;
        target.tvIncomeFrozen = null;

        // The anonymous listeners capture the activity, so they are removed from the views as well
        // as the views' fields being nulled.
        billRecordClickView.setOnClickListener(null);
        billRecordClickView = null;
        withdrawClickView.setOnClickListener(null);
        withdrawClickView = null;
    }
}
