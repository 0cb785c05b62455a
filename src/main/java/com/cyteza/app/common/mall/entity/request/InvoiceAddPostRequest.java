/*
 * Invoice request: order id, int title type, title text and a default flag; its path comes from
 * getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class InvoiceAddPostRequest extends RequestData {

    public String orderId;
    public int titleType;
    public String title;
    public boolean isDefault;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
