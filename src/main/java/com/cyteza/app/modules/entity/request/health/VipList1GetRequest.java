/*
 * Request on /weekReport/level with companyId and a status field that starts at 0 unless changed.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

public class VipList1GetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/weekReport/level";
    }

    public int status = 0;
    public int companyId;
}
