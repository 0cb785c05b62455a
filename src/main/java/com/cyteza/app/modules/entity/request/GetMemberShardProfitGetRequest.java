/*
 * Profit-share setting for one doctor; for example, "5" gives /getDoctorShardProfit/5.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GetMemberShardProfitGetRequest extends RequestData {

    public String doctorId;

    @Override
    public String getPath() {
        return String.format("/getDoctorShardProfit/%s", doctorId);
    }
}
