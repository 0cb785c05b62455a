/*
 * Reset request body (number, new password and its confirmation) for /passwords/reset;
 * ResetPasswordPresenter fills all three fields.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class PasswordsResetPutRequest extends RequestData {
    public String telephone;
    public String password;
    public String password_confirmation;

    @Override
    public String getPath() {
        return "/passwords/reset";
    }
}
