/*
 * Registration-list request with no fields; every instance uses the same path.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 挂号列表
 */
public class RegistrationListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorRegistrations";
    }

}
