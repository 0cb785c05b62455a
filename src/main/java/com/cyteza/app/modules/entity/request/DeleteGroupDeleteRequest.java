/*
 * Deletes the group identified by group_id; the /groupDelete path carries no id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class DeleteGroupDeleteRequest extends RequestData {
    public String group_id;

    @Override
    public String getPath() {
        return "/groupDelete";
    }
}
