/*
 * Bill-list request holding a bill type and a date string; neither appears in its fixed path.
 */
package com.cyteza.app.modules.entity.request.property;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 账单管理
 */
public class PropertyBillListGetRequest extends RequestData {

    public int billType;
    public String billDate;

    @Override
    public String getPath() {
        return "/doctorPropertys/bills";
    }
}
