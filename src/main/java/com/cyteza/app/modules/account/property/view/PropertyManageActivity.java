/*
 * Shows the user's account summary: today's orders and income, the withdrawable amount, and total,
 * pending-settlement and frozen income. viewInit binds the views and asks the presenter for the
 * data. The data comes back through onGetPropertyInfo and is copied into the TextViews. The
 * bill-record and withdraw texts only open their screens.
 */
package com.cyteza.app.modules.account.property.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.account.property.contract.PropertyManageContract;
import com.cyteza.app.modules.account.property.presenter.PropertyManagePresenter;
import com.cyteza.app.modules.entity.response.property.PropertyResponse;
import com.cyteza.app.modules.main.R;

public class PropertyManageActivity extends MVPBaseActivity<PropertyManageContract.View, PropertyManageContract.Presenter, PropertyManagePresenter>
        implements PropertyManageContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_today_income_title)
    TextView tvTodayIncomeTitle;
    @BindView(R.id.tv_order_count_today)
    TextView tvOrderCountToday;
    @BindView(R.id.tv_income_today)
    TextView tvIncomeToday;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.tv_account_overview_title)
    TextView tvAccountOverviewTitle;
    @BindView(R.id.tv_bill_record)
    TextView tvBillRecord;
    @BindView(R.id.tv_withdraw_title)
    TextView tvWithdrawTitle;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_income_settlement)
    TextView tvIncomeSettlement;
    @BindView(R.id.tv_income_frozen)
    TextView tvIncomeFrozen;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_property_manage);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // Requested after binding, so the response can write into views that are already bound.
        mPresenter.getPropertyInfo();
    }

    @OnClick(R.id.tv_bill_record)
    public void onViewClicked() {
        Common.toActivity(this, BillRecordActivity.class);
    }

    @OnClick(R.id.tv_withdraw)
    public void onWithdrawClicked() {
        Common.toActivity(this, ApplyWithdrawActivity.class);
    }

    @Override
    public void onGetPropertyInfo(PropertyResponse info) {
        // A null response leaves whatever text the views already show from the layout.
        if (info != null) {
            // The order count goes through String.valueOf so that setText receives text whatever
            // that field's type is. The amount fields are set as they arrive.
            tvOrderCountToday.setText(String.valueOf(info.todayOrders));
            tvIncomeToday.setText(info.todayIncome);
            tvWithdrawAmount.setText(info.withdrawalAmount);
            tvIncomeTotal.setText(info.accumulatedIncome);
            tvIncomeSettlement.setText(info.tobesettledAmount);
            tvIncomeFrozen.setText(info.frozenAmount);
        }
    }
}
