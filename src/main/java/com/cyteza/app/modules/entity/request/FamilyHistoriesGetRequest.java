/*
 * Family history list for one id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//家族史列表
public class FamilyHistoriesGetRequest extends RequestData {
    /**
     *  id,page
     */
    public String id;
    public int page;
    @Override
    public String getPath() {
        // The path is built from id, so "8" gives /familyHistories/8.
        return String.format("/familyHistories/%s", id);
    }
}
