/*
 * Lets the user split a studio account's balance among its members. Each resume reloads the
 * account, and getAccountSuccess stores the response, resets overage to the full balance and fills
 * the member list. Checking a member or editing an amount calls calculate, which recomputes the
 * distributed total and overage with BigDecimal and shows both. Commit refuses a negative overage,
 * validates each checked amount and sends "id|amount" pairs to the presenter. A title bar menu
 * opens the trade and dispatch records.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.pop.CommonPopupWindow;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.studio.StudioAccountGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.StudioAccountListAdapter;
import com.cyteza.app.modules.workhome.contract.StudioAccountContract;
import com.cyteza.app.modules.workhome.presenter.StudioAccountPresenter;

import java.math.BigDecimal;

public class StudioAccountActivity extends MVPBaseActivity<StudioAccountContract.View, StudioAccountContract.Presenter, StudioAccountPresenter> implements StudioAccountContract.View, View.OnClickListener, StudioAccountListAdapter.OnItemCheckChangedListener, StudioAccountListAdapter.OnItemAmountChangedListener {


    public static void action(Context context) {
        Common.toActivity(context, StudioAccountActivity.class);
    }

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Built with this activity and also given it as the amount listener; check and amount
     * callbacks both end in calculate.
     */
    StudioAccountListAdapter adapter;
    @BindView(R.id.tv_result)
    TextView tvResult;
    CommonPopupWindow commonPopupWindow;
    String overage;//结余金额
    /**
     * Latest account response: calculate subtracts from its balance_fee and commit reads its
     * studio id, so both need a loaded account.
     */
    StudioAccountGetResponse accountInfo;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
    }

    public void reFreshData() {
        mPresenter.getStudioAccount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        reFreshData();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_studio_account);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new StudioAccountListAdapter(this);
        adapter.setOnItemAmountChangedListener(this);
        rc.setAdapter(adapter);

        titleBar.isShowRightImg(false);
        // The records menu (trade / dispatch records) opens from the title bar's right text.
        titleBar.setOnTitleRightTextClickListener(this::showPop);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    @Override
    public void getAccountSuccess(StudioAccountGetResponse data) {
        if (data != null) {
            this.accountInfo = data;
            overage = data.balance_fee;
            // The result line starts with zero distributed and the whole balance left, which
            // matches the freshly loaded list.
            tvResult.setText(getString(R.string.profit_result, "0", overage));
            tvAmount.setText(data.balance_fee + "元");
            adapter.setNewData(data.memberList);
        }
    }

    @Override
    public void onDispatchSuccess() {
        // Makes the remainder after dispatch the new local balance, so later calculations subtract
        // from what is left until the next reload replaces it.
        accountInfo.balance_fee = overage;
    }

    /**
     * A new popup is built on each open, and both of its items route to onClick.
     */
    private void showPop() {
        commonPopupWindow = new CommonPopupWindow.Builder()
                .setContext(this)
                .setOutSideCancel(true)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.layout_studio_account_pop).builder();
        commonPopupWindow.getItemView(R.id.tv_trade_record).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_dispatch_record).setOnClickListener(this);
        commonPopupWindow.showAsDropDown(titleBar, 0, 0, Gravity.TOP | Gravity.RIGHT);
    }

    private void dismissPop() {

        // Guards against dismissing before the menu was ever created or after it has already
        // closed.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_trade_record) {
            Common.toActivity(this, StudioTradeRecordListActivity.class);
            dismissPop();
        } else if (id == R.id.tv_dispatch_record) {
            // Opens the same record list as the trade item, but through action with the value 2.
            StudioTradeRecordListActivity.action(this, 2);
            dismissPop();
        }
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // overage is BigDecimal text from calculate or getAccountSuccess, so a leading minus means
        // the checked amounts exceed the balance.
        if (overage.startsWith("-")) {
            ToastUtil.show(this, "分配金额已超过账户余额，请重新分配");
        } else {
            String str = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                StudioMemberEntity entiy = adapter.getData().get(i);
                // Unchecked members and blank amounts are skipped, not rejected.
                if (entiy.isCheckd && !TextUtils.isEmpty(entiy.profit_amount)) {

                    // Accepts 0 or an integer without a leading zero, with an optional point and
                    // up to two digits: "12.5" and "5." pass, "012" and "1.234" fail.
                    boolean isTrue = RegexUtils.isMatch("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$", entiy.profit_amount);

                    if (isTrue) {
                        str = str + entiy.id + "|" + entiy.profit_amount + ",";
                    } else {
                        ToastUtil.show(getContext(), "分配金额最多保留两位小数");
                        // One bad amount stops the whole commit, so nothing partial is sent.
                        return;
                    }
                }
            }
            if (str.isEmpty()) {
                ToastUtil.show(getContext(), "请选择成员并分配有效金额");
                return;
            }
            // Drops the trailing comma: members 7 with "30" and 9 with "12.5" give "7|30,9|12.5".
            mPresenter.dispatchProfit(String.valueOf(accountInfo.doctor_studio_id), str.substring(0, str.length() - 1));
        }

    }

    @Override
    public void onCheckChanged(boolean check, int position) {
        calculate();
    }

    @Override
    public void onAmountChanged() {
        calculate();
    }

    private void calculate() {
        // BigDecimal keeps the money sums free of floating-point rounding.
        String distributedTotal = "0";
        for (int i = 0; i < adapter.getData().size(); i++) {
            StudioMemberEntity item = adapter.getData().get(i);
            if (item.isCheckd && !TextUtils.isEmpty(item.profit_amount)) {
                try {
                    distributedTotal = new BigDecimal(distributedTotal).add(new BigDecimal(item.profit_amount)).toString();
                } catch (NumberFormatException e) {
                    // An amount still being typed, such as a lone ".", is skipped until it is a number.
                }
            }
        }
        // Example: balance "100.00" with checked amounts "30.5" and "80" gives a total of "110.5"
        // and an overage of "-10.50", which commit then refuses.
        overage = new BigDecimal(accountInfo.balance_fee).subtract(new BigDecimal(distributedTotal)).toString();
        tvResult.setText(getString(R.string.profit_result, distributedTotal, overage));
    }
}
