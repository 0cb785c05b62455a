/*
 * Company list request for the fixed path /companies, with no fields.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

public class HealthCompanyListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/companies";
    }
}
