/*
 * Bill-detail request; billId is formatted into the path, so billId 5 yields
 * /doctorPropertys/bills/5.
 */
package com.cyteza.app.modules.entity.request.property;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 账单详情
 */
public class BillDetailGetRequest extends RequestData {

    public int billId;

    @Override
    public String getPath() {
        return String.format("/doctorPropertys/bills/%s", this.billId);
    }
}
