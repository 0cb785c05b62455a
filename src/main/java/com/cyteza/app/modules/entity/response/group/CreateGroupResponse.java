/*
 * Reply to group creation, holding a message text and the created group id.
 */
package com.cyteza.app.modules.entity.response.group;

import com.cyteza.app.common.net.entity.ResponseData;

public class CreateGroupResponse extends ResponseData {

    public String message;
    public String groupId;
}
