/*
 * Company VIP request on /weekReport/level, the same path as VipList1GetRequest but without a
 * status field.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 公司人员VIP */
public class VipListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/weekReport/level";
    }

    public int companyId;
}
