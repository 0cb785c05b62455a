/*
 * Checkout screen for one order: action puts the order id into the bundle, intentHandle reads it
 * back, and viewInit builds the title, shows the id and wires the pay button to OrderPayment. The
 * payment's answer only updates the status text and, when unpaid, shows a toast; the screen stays
 * open either way.
 */
package com.cyteza.app.common.mall.module.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.module.order.pay.OrderPayment;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

/**
 * Check-out of a submitted order: the pay button hands the order to the payment service and shows
 * what it answers.
 */
public class CheckStandActivity extends BaseActivity {

    String orderId;
    TextView payStateText;

    /**
     * The extra key must match the one intentHandle reads; a null id is still stored and would
     * show as "null" through String.format.
     */
    public static void action(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        Common.toActivity(context, CheckStandActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        orderId = intent.getStringExtra("ORDER_ID");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_check_stand);
        TitleBar.create(this, R.id.titleLayout, "收银台", true);
        ((TextView) findViewById(R.id.order_id_text)).setText(String.format("订单号：%s", orderId));
        payStateText = findViewById(R.id.pay_state_text);
        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPayment.pay(orderId, new OrderPayment.PayCallback() {
                    @Override
                    public void onPayResult(boolean paid) {
                        payStateText.setText(paid ? "已支付" : "未支付");
                        if (!paid) {
                            showToast("支付未完成，订单待付款");
                        }
                    }
                });
            }
        });
    }
}
