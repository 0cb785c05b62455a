/*
 * Loads one list of orders for whatever request the screen passes, so the order, refund and
 * trading-record screens share it. The whole reply goes to the view in one call, without paging.
 */
package com.cyteza.app.common.mall.module.order.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.response.OrderListGetResponse;
import com.cyteza.app.common.mall.module.order.contract.OrderListContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.RequestData;

import java.util.ArrayList;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter {

    @Override
    public void getOrderList(RequestData request) {
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<OrderListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<OrderListGetResponse> data) {
                hideLoading();
                mView.showOrderList(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                // On failure the view receives nothing, so an earlier list or the empty view stays
                // as it was.
                showToast(message);
            }
        });
    }
}
