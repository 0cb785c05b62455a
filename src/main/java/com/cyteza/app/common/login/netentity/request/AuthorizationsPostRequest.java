/*
 * Request carrying a telephone number and a password, addressed to /authorizations.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AuthorizationsPostRequest extends RequestData {
    public String telephone;
    public String password;

    @Override
    public String getPath() {
        return "/authorizations";
    }
}
