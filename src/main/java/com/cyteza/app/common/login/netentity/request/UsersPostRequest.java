/*
 * Request to /users carrying a code, its codeKey and an area name.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class UsersPostRequest extends RequestData {
    public String code;
    public String codeKey;
    public String areaName;

    @Override
    public String getPath() {
        return "/users";
    }
}
