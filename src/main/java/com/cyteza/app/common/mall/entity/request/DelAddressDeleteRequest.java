/*
 * Request naming one address by addressId; getSimplePath gives its path.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class DelAddressDeleteRequest extends RequestData {

    public String addressId;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
