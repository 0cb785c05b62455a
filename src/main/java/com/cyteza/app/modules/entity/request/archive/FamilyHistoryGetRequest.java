/*
 * Family list request built as /healthFile/family/{customerId}. A null customerId is formatted as
 * the text null.
 */
package com.cyteza.app.modules.entity.request.archive;

import com.cyteza.app.common.net.entity.RequestData;

/** 获取家族列表 */
public class FamilyHistoryGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/healthFile/family/%s", customerId);
    }

    public String customerId;
}
