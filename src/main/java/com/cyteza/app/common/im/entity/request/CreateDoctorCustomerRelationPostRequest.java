package com.cyteza.app.common.im.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * Links the logged-in customer with a doctor before their chat opens.
 */
public class CreateDoctorCustomerRelationPostRequest extends RequestData {
    public String doctor_id;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
