/*
 * Request for /users/password; ModifyPasswordPresenter fills all three fields, while
 * SetPasswordPresenter leaves old_password unset.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class UsersPasswordPutRequest extends RequestData {
    public String old_password;
    public String password;
    public String password_confirmation;

    @Override
    public String getPath() {
        return "/users/password";
    }
}
