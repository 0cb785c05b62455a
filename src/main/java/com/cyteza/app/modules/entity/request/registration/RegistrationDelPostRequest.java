/*
 * Delete-registration request identifying the entry by an integer id field, not in the path.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 删除挂号
 */
public class RegistrationDelPostRequest extends RequestData {

    public int id;

    @Override
    public String getPath() {
        return "/doctorRegistrations/delete";
    }

}
