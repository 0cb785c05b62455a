package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取成员利益
 */
public class GetMemberProfitGetResponse extends ResponseData {

    /**
     * 团队利益 分享奖励 单位：分
     */
    public int manage_benefit;
    /**
     * 服务利益 单位：分
     */
    public int service_benefit;
    /**
     * 服务人数
     */
    public int patients_nums;
}
