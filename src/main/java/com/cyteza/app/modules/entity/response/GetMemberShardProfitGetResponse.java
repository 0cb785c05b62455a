package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取成员分享利益
 */
public class GetMemberShardProfitGetResponse extends ResponseData {

    /**
     * 分享利益 单位：分
     */
    public String shard_profit;
}
