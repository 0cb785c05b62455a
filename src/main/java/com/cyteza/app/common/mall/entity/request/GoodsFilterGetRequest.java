/*
 * Request with no fields for the filter groups; its path comes from getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GoodsFilterGetRequest extends RequestData {
    @Override
    public String getPath() {
        return getSimplePath();
    }
}
