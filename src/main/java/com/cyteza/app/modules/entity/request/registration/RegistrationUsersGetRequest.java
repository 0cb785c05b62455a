/*
 * Registration-orders request; registrationId is formatted into the path, e.g. id 12 gives
 * /registeredUsers/12.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 挂号订单
 */
public class RegistrationUsersGetRequest extends RequestData {

    public String registrationId;

    @Override
    public String getPath() {
        return String.format("/registeredUsers/%s", this.registrationId);
    }

}
