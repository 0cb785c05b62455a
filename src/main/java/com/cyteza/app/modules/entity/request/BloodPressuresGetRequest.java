/*
 * Blood pressure records for one id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BloodPressuresGetRequest extends RequestData {

    public String id;
    public int page;

    @Override
    public String getPath() {
        // An id of "4" gives /bloodPressures/4.
        return String.format("/bloodPressures/%s", id);
    }
}
