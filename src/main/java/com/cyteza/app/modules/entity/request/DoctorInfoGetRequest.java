/*
 * Fetches one doctor's profile.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

public class DoctorInfoGetRequest extends RequestData{
    /**
     * doctorId(必须)             医生Id int(32) 1
     */
    @JSONField(serialize = false)
    public String doctorId;

    @Override
    public String getPath() {
        // doctorId is excluded from fastjson output, so it appears only in the path: "12" gives
        // /doctors/12.
        return String.format("/doctors/%s", doctorId);
    }
}
