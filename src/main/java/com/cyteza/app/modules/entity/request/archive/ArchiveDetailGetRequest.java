/*
 * Health file request that puts customerId in the query string, for example 5 gives
 * /healthFile?customerId=5.
 */
package com.cyteza.app.modules.entity.request.archive;

import com.cyteza.app.common.net.entity.RequestData;

/** 健康档案 */
public class ArchiveDetailGetRequest extends RequestData {
    @Override
    public String getPath() {
        // String.format does no URL encoding, so the value is inserted as is, and null becomes
        // customerId=null.
        return String.format("/healthFile?customerId=%s", customerId);
    }

    public String customerId;
}
