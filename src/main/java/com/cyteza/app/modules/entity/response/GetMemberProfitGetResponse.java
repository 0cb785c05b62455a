package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取成员利益
 */
public class GetMemberProfitGetResponse extends ResponseData {

    /**
     * 团队利益 分享奖励 单位：元 (the same path answers StudioProfitGetResponse's decimal strings)
     */
    public String manage_benefit;
    /**
     * 服务利益 单位：元
     */
    public String service_benefit;
    /**
     * 服务人数
     */
    public int patients_nums;
}
