/*
 * Profit distribution request carrying a studio id and the distributed amount as a string, at a
 * fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室收益/分配
 */
public class StudioProfitDispatchPutRequest extends RequestData {

    public String doctor_studio_id;
    public String distributeMoney;

    @Override
    public String getPath() {
        return "/batchOpDoctorStudioAccountBalance";
    }
}
