package com.cyteza.app.common.mall.module.order.pay;

/**
 * Stand-in for the payment service the check-out would hand the order to (no payment provider can
 * be reached here): every payment answers unpaid, and nothing is charged.
 */
public class OrderPayment {

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    public static void pay(String orderId, PayCallback callback) {
        callback.onPayResult(false);
    }
}
