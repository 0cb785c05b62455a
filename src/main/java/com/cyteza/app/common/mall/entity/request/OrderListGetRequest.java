/*
 * List request filtered by a type string; its path comes from getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class OrderListGetRequest extends RequestData {

    public String type;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
