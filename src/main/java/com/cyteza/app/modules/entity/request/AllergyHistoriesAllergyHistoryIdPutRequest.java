/*
 * Update request for one allergy history: the description is the payload, and the id is used only
 * to build the path.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

//修改过敏史
public class AllergyHistoriesAllergyHistoryIdPutRequest extends RequestData {

    /**
     * {"description":"过敏史"}
     */

    public String description;
    /**
     * allergyHistoryId(必须)             过敏史Id int(32) 1
     */
    @JSONField(serialize = false)
    public String allergyHistoryId;

    @Override
    public String getPath() {
        // An allergyHistoryId of "7" gives /allergyHistories/7; if the id was never set,
        // String.format writes null into the path.
        return String.format("/allergyHistories/%s", allergyHistoryId);
    }
}
