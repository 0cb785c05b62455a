/*
 * Moves a user into a group; both ids are fields, and /groupMemberMove is fixed.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GroupMemberMovePutRequest extends RequestData {
    public String group_id;
    public String user_id;

    @Override
    public String getPath() {
        return "/groupMemberMove";
    }
}
