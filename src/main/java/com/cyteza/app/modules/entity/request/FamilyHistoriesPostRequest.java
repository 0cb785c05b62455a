/*
 * Creates a family history entry from one description, posted to /familyHistories with no id in
 * the path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//新建家族史
public class FamilyHistoriesPostRequest extends RequestData {
    /**
     *          {"description":"家族史"}
     */
    public String description;

    @Override
    public String getPath() {
        return "/familyHistories";
    }
}
