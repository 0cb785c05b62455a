/*
 * Group management list request for the fixed path /getUserJoinedGroupList, with no fields.
 */
package com.cyteza.app.modules.entity.request.group;

import com.cyteza.app.common.net.entity.RequestData;

/** 群组管理列表 */
public class GroupManageListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/getUserJoinedGroupList";
    }
}
