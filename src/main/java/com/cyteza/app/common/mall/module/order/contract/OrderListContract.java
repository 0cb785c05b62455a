package com.cyteza.app.common.mall.module.order.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.response.OrderListGetResponse;
import com.cyteza.app.common.net.entity.RequestData;

import java.util.ArrayList;

/**
 * Shared by the order, refund and trading-record lists: each screen sends its own request.
 */
public class OrderListContract {

    public interface View extends BaseView {

        void showOrderList(ArrayList<OrderListGetResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void getOrderList(RequestData request);
    }
}
