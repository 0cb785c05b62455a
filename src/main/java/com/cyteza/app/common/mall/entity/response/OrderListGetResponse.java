package com.cyteza.app.common.mall.entity.response;

/**
 * One row of the order, refund or trading-record list.
 */
public class OrderListGetResponse {

    public String orderId;
    public String goods_name;
    public String total_price;
    public String status;
    public String created_at;
}
