/*
 * Request carrying a group name, sent to the fixed path /groupAdd.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AddGroupPostRequest extends RequestData {
    public String name;

    @Override
    public String getPath() {
        return "/groupAdd";
    }


}
