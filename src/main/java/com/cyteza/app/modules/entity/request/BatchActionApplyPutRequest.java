package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BatchActionApplyPutRequest extends RequestData {

    //doctor_studio_id（必须）
    //is_profit（必须） 分润比例
    //op（必须）状态 int 1. 同意Agree  2拒绝 Refuse
    //id（必须）
    public String doctor_studio_id;
    public String id;

    /**
     * Defaults to 1, so it is sent as 1 when the caller never sets it.
     */
    public int is_profit=1;
    public int op;


    @Override
    public String getPath() {
        return "/v2/batchOpDoctorStudioMemberJoin";
    }
}
