/*
 * Studio profit over a day count; doctorStudiosId "4" and day 7 give /doctorStudiosProfit/4/7.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室收益
 */
public class StudioProfitGetRequest extends RequestData {

    public String doctorStudiosId;
    public int day;

    @Override
    public String getPath() {
        return String.format("/doctorStudiosProfit/%s/%d", this.doctorStudiosId, this.day);
    }

}
