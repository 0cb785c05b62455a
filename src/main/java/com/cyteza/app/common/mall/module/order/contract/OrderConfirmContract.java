/*
 * MVP pair for order confirmation: the presenter first asks for a preview from the goods, spec,
 * count, address and doctor ids, then submits with a remark and an invoice title. The view gets
 * one success callback for each step.
 */
package com.cyteza.app.common.mall.module.order.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.response.OrderConfirmGetResponse;

public class OrderConfirmContract {

    public interface View extends BaseView {

        void orderConfirmSuccess(OrderConfirmGetResponse response);

        void orderSubmitSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void orderConfirm(String orderId, String goodsId, String specItemId, int buyCount, String addressId, String doctorId);

        void orderSubmit(String orderId, String remark, String invoiceTitle);
    }
}
