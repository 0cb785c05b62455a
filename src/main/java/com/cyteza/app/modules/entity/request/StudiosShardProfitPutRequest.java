/*
 * Sets a studio-wide profit share from one string value such as "0.1", sent to
 * /doctorStudiosShardProfit.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class StudiosShardProfitPutRequest extends RequestData {
//    {"shard_profit": "0.1"}

    public String shard_profit;

    @Override
    public String getPath() {
        return "/doctorStudiosShardProfit";
    }
}
