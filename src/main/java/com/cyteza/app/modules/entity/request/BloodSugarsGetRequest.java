/*
 * Blood sugar records for one id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BloodSugarsGetRequest extends RequestData {

    public String id;
    public int page;

    @Override
    public String getPath() {
        // An id of "4" gives /bloodSugars/4.
        return String.format("/bloodSugars/%s", id);
    }
}
