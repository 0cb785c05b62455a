/*
 * Studio member join decision request carrying the application id, an integer op and the is_profit
 * flag, at a fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室成员-同意/拒绝申请
 */
public class StudioAgreeOrRefuseApplyPutRequest extends RequestData {

    public String id;
    public int op;
    public int is_profit = 1; //默认支持分成

    @Override
    public String getPath() {
        return "/v2/opDoctorStudioMemberJoin";
    }

}
