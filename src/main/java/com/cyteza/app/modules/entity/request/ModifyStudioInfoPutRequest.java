/*
 * Updates a studio's profile: avatar, name, description, specialty and VIP fee fields, all
 * strings, sent to the constant /doctorStudios path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//修改工作室信息
public class ModifyStudioInfoPutRequest extends RequestData {
//    {"avatar": "1",
// "name": "22",
// "description": "清水咕咚",
// "good_disease": "gg",
// "vip_fee_distribution": "2",
// "vip_service_fee": "2"}

    public String avatar;
    public String name;
    public String description;
    public String good_disease;
    /**
     * Both fee fields are strings, so numeric values such as "2" pass through as text.
     */
    public String vip_fee_distribution;
    public String vip_service_fee;

    @Override
    public String getPath() {
        return "/doctorStudios";
    }
}
