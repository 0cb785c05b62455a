/*
 * Binds each order row: goods name, total price, status and creation time go into their text
 * views, with the price prefixed by a yuan sign.
 */
package com.cyteza.app.common.mall.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.OrderListGetResponse;

/**
 * One order (or refund, or trading record) per row.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListGetResponse, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.cmm_item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListGetResponse item) {
        // total_price is formatted with %s, so it shows in whatever its string form is: a value
        // printing as 12.5 shows as ¥12.5, with no rounding or decimal padding.
        helper.setText(R.id.order_goods_text, item.goods_name)
                .setText(R.id.order_price_text, String.format("¥%s", item.total_price))
                .setText(R.id.order_status_text, item.status)
                .setText(R.id.order_time_text, item.created_at);
    }
}
