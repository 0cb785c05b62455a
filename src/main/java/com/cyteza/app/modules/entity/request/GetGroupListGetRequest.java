/*
 * Request with no fields, asking for the group list at the constant /getGroupList path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GetGroupListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/getGroupList";
    }
}
