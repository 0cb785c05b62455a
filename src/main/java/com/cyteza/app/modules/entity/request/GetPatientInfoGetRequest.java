/*
 * Fetches one customer's record; for example, an id of "2" gives /customers/2.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GetPatientInfoGetRequest extends RequestData {
    public String customerId;

    @Override
    public String getPath() {
        return String.format("/customers/%s", customerId);
    }
}
