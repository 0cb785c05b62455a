/*
 * Creates a studio from avatar, name, description, specialty and VIP fee fields, posted to
 * /v2/doctorStudiosAdd.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class StudioBaseInfoPostRequest extends RequestData {
//    {"avatar": "ss",
// "name": "33a",
// "description": "反对犯得上",
// "good_disease": "ww",
// "vip_fee_distribution": "0.1",
//        :"vip_service_fee": "500"
//}
    public String avatar;
    public String name;
    public String description;
    public String good_disease;
    /**
     * Both fee fields are plain strings; the sample above gives the fee split as a decimal string
     * such as "0.1".
     */
    public String vip_fee_distribution;
    public String vip_service_fee;

    @Override
    public String getPath() {
        return "/v2/doctorStudiosAdd";
    }
}
