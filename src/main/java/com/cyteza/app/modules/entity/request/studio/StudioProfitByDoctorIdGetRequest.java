/*
 * Profit view for one doctor over a day count; doctorId 7 and day 30 give
 * /getDoctorStudioProfitByDoctorId/7/30.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室收益/医生查看
 */
public class StudioProfitByDoctorIdGetRequest extends RequestData {

    public long doctorId;
    public int day;

    @Override
    public String getPath() {
        return String.format("/getDoctorStudioProfitByDoctorId/%s/%d", doctorId, day);
    }

}
