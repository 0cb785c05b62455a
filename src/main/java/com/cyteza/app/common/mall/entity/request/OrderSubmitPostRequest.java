/*
 * Order submission carrying the order id, a remark and an invoice title; its path comes from
 * getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class OrderSubmitPostRequest extends RequestData {

    public String orderId;
    public String remark;
    public String invoiceTitle;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
