package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 工作室团队利益
 */
public class StudioProfitGetResponse extends ResponseData {

    /**
     * 团队利益 分享奖励 单位：分
     */
    public int manage_benefit;
    /**
     * 服务指导利益 单位：分
     */
    public int team_benefit;
    /**
     * 服务人数
     */
    public int patients_nums;
}
