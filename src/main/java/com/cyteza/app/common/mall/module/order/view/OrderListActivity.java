/*
 * Shows the list for one order type. action passes the type string and intentHandle stores it.
 * viewInit picks the title by the type's index and sets up the list with an empty view. dataInit
 * then sends a list request with that type. The presenter's reply replaces the adapter data in
 * full.
 */
package com.cyteza.app.common.mall.module.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.request.OrderListGetRequest;
import com.cyteza.app.common.mall.entity.response.OrderListGetResponse;
import com.cyteza.app.common.mall.module.order.adapter.OrderListAdapter;
import com.cyteza.app.common.mall.module.order.contract.OrderListContract;
import com.cyteza.app.common.mall.module.order.presenter.OrderListPresenter;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The user's orders of one type (all, awaiting payment, shipping, receipt, done).
 */
public class OrderListActivity extends MVPBaseActivity<OrderListContract.View, OrderListContract.Presenter, OrderListPresenter>
        implements OrderListContract.View {

    /**
     * Order types in the order of MallProvider's enter*OrderList methods; sent as the request's type.
     */
    public static final String[] ORDER_TYPE = {"all", "waitPay", "waitShip", "waitReceive", "done"};
    /**
     * Titles follow ORDER_TYPE index by index, so the two arrays must keep the same length and
     * order.
     */
    private static final String[] ORDER_TITLE = {"全部订单", "待付款", "待发货", "待收货", "已完成"};

    String orderType;
    OrderListAdapter adapter;

    public static void action(Context context, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_TYPE", orderType);
        Common.toActivity(context, OrderListActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        orderType = intent.getStringExtra("ORDER_TYPE");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_order_list);
        // An unknown or null type gives index -1, which Math.max turns into 0, so the title falls
        // back to the first entry while the request still sends the raw type.
        int index = Arrays.asList(ORDER_TYPE).indexOf(orderType);
        TitleBar.create(this, R.id.titleLayout, ORDER_TITLE[Math.max(index, 0)], true);
        RecyclerView recyclerView = findViewById(R.id.order_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new OrderListAdapter());
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyContent(R.drawable.cmm_empty, "暂无订单");
        // When it has no rows, the adapter shows this empty view in place of the list.
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        OrderListGetRequest request = new OrderListGetRequest();
        // The type goes out exactly as received, even when it matched no ORDER_TYPE entry.
        request.type = orderType;
        mPresenter.getOrderList(request);
    }

    @Override
    public void showOrderList(ArrayList<OrderListGetResponse> list) {
        // setNewData replaces all rows rather than appending, since this list is not paged.
        adapter.setNewData(list);
    }
}
