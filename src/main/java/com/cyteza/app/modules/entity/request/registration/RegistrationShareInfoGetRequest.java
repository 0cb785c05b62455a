/*
 * Share-info request for one registration; registrationId goes into the path, and a null id yields
 * /ShareRegistration/null.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 挂号分享信息
 */
public class RegistrationShareInfoGetRequest extends RequestData {

    public String registrationId;

    @Override
    public String getPath() {
        return String.format("/ShareRegistration/%s", registrationId);
    }

}
