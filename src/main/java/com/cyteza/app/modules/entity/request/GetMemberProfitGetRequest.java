/*
 * Profit figures for one studio doctor over a chosen period.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GetMemberProfitGetRequest extends RequestData {
    public int day;
    public String doctorId;

    @Override
    public String getPath() {

//        时间 1：天 2：周 3：月 4:全部
        return String.format("/getDoctorStudioProfitByDoctorId/%s/%d", doctorId, day);
    }
}
