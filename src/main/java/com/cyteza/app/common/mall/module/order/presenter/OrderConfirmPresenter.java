/*
 * Sends the two order calls: a preview request built from the chosen goods, spec, count, address
 * and doctor, then a submit post keyed by order id with a remark and an invoice title. Both calls
 * show loading and hide it in either callback. On failure they only toast, leaving the view
 * unchanged.
 */
package com.cyteza.app.common.mall.module.order.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.OrderConfirmGetRequest;
import com.cyteza.app.common.mall.entity.request.OrderSubmitPostRequest;
import com.cyteza.app.common.mall.entity.response.OrderConfirmGetResponse;
import com.cyteza.app.common.mall.module.order.contract.OrderConfirmContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;

/**
 * Asks /orderConfirm for the order preview (it returns the order id that later calls send back)
 * and submits the order.
 */
public class OrderConfirmPresenter extends BasePresenterImpl<OrderConfirmContract.View> implements OrderConfirmContract.Presenter {

    @Override
    public void orderConfirm(String orderId, String goodsId, String specItemId, int buyCount, String addressId, String doctorId) {
        OrderConfirmGetRequest request = new OrderConfirmGetRequest();
        request.orderId = orderId;
        request.goodsId = goodsId;
        request.specItemId = specItemId;
        // buyCount is sent as given; no lower bound is checked here, so a zero count goes to the
        // server unchanged.
        request.buyCount = buyCount;
        request.addressId = addressId;
        request.doctorId = doctorId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<OrderConfirmGetResponse>() {
            @Override
            protected void onSuccess(OrderConfirmGetResponse data) {
                hideLoading();
                // The whole preview goes to the view, including the order id that the submit call
                // needs later.
                mView.orderConfirmSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void orderSubmit(String orderId, String remark, String invoiceTitle) {
        OrderSubmitPostRequest request = new OrderSubmitPostRequest();
        request.orderId = orderId;
        request.remark = remark;
        request.invoiceTitle = invoiceTitle;
        showLoading();
        // The reply body of the submit call is not read: a success only triggers
        // orderSubmitSuccess, which takes no arguments.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                hideLoading();
                mView.orderSubmitSuccess();
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                // A failed submit gives the view no callback, so it stays where it was with only
                // the toast.
                showToast(message);
            }
        });
    }
}
