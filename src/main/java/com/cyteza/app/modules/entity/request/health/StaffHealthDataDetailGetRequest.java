/*
 * Staff health data request where user_id fills the path, for example 8 gives
 * /company/health/data/8; left unset it gives .../0.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 员工健康数据 */
public class StaffHealthDataDetailGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/company/health/data/%s", user_id);
    }

    public int user_id;
}
