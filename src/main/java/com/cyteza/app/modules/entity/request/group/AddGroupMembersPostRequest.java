/*
 * Adds members to a group through a fixed path. Both imGroupId and users are plain strings, and
 * neither is in the path.
 */
package com.cyteza.app.modules.entity.request.group;

import com.cyteza.app.common.net.entity.RequestData;

/** 群聊添加人员 */
public class AddGroupMembersPostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/addMemberToCustomerImGroup";
    }

    public String imGroupId;
    public String users;
}
