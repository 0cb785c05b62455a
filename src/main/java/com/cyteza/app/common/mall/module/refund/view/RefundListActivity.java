/*
 * Lists refund orders by reusing the order list's layout, adapter and presenter. viewInit sets the
 * title and the empty view, dataInit sends a refund list request, and the reply replaces the
 * adapter's rows.
 */
package com.cyteza.app.common.mall.module.refund.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.request.RefundListGetRequest;
import com.cyteza.app.common.mall.entity.response.OrderListGetResponse;
import com.cyteza.app.common.mall.module.order.adapter.OrderListAdapter;
import com.cyteza.app.common.mall.module.order.contract.OrderListContract;
import com.cyteza.app.common.mall.module.order.presenter.OrderListPresenter;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

import java.util.ArrayList;

/**
 * The user's refund orders.
 */
public class RefundListActivity extends MVPBaseActivity<OrderListContract.View, OrderListContract.Presenter, OrderListPresenter>
        implements OrderListContract.View {

    OrderListAdapter adapter;

    public static void action(Context context) {
        // No extras are passed, since the refund list takes no type.
        Common.toActivity(context, RefundListActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // This is the same layout the order list uses, so the ids looked up below must exist
        // there.
        setContentView(R.layout.cmm_activity_order_list);
        TitleBar.create(this, R.id.titleLayout, "退款/售后", true);
        RecyclerView recyclerView = findViewById(R.id.order_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new OrderListAdapter());
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyContent(R.drawable.cmm_empty, "暂无退款");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // A fresh request with default fields is sent each time dataInit runs, and the shared
        // presenter handles it like any other list request.
        mPresenter.getOrderList(new RefundListGetRequest());
    }

    @Override
    public void showOrderList(ArrayList<OrderListGetResponse> list) {
        // The whole reply replaces the shown rows; an empty list leaves the no-refund empty view
        // showing.
        adapter.setNewData(list);
    }
}
