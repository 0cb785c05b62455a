/*
 * Parameters for the order confirmation request sent to "/orderConfirm"; buyCount defaults to 0,
 * and any string left unset stays null.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class OrderConfirmGetRequest extends RequestData {

    public String addressId;
    public String doctorId;
    public String goodsId;
    public String orderId;
    public String specItemId;
    public int buyCount;

    @Override
    public String getPath() {
        return "/orderConfirm";
    }
}
