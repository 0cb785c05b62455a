package com.cyteza.app.common.im.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * Whether the logged-in customer has archive news to show (patient app).
 */
public class getCustomerArchiveRedPointGetRequest extends RequestData {

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
