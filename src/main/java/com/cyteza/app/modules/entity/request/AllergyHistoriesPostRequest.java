/*
 * Creates an allergy history from a single description field, posted to the fixed
 * /allergyHistories path with no id in it.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//新建过敏史
public class AllergyHistoriesPostRequest extends RequestData {

    /**
     *           {"description":"过敏史"}
     */

    public String description;

    @Override
    public String getPath() {
        return "/allergyHistories";
    }
}
