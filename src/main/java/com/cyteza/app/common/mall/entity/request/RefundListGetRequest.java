/*
 * Request with no fields; getSimplePath supplies its path.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class RefundListGetRequest extends RequestData {
    @Override
    public String getPath() {
        return getSimplePath();
    }
}
