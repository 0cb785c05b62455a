/*
 * Request carrying a single telephone number, addressed to /bindNewPhone.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BindNewPhonePostRequest extends RequestData {
    public String telephone;

    @Override
    public String getPath() {
        return "/bindNewPhone";
    }
}
