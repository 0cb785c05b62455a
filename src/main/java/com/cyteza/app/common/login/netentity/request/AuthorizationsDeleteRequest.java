/*
 * Request with no body fields, addressed to /authorizations/current.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AuthorizationsDeleteRequest extends RequestData {
    @Override
    public String getPath() {
        return "/authorizations/current";
    }
}
