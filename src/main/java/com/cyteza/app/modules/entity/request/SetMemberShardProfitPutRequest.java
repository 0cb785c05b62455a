package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class SetMemberShardProfitPutRequest extends RequestData {

    /**
     * 名称    类型     说明
     * doctor_id    必须    int(32)
     * shard_profit     必须    int(32)
     */

    public String doctor_id;
    /**
     * Held as a String, so it is sent as a JSON string.
     */
    public String shard_profit;


    @Override
    public String getPath() {
        return "/doctorStudiosDoctorShardProfit";
    }
}
