/*
 * Members of a studio's VIP group; studioId fills the path, e.g. 3 gives /doctorStudioMembers/3.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室VIP群组内的成员
 */
public class StudioGroupMemberGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/doctorStudioMembers/%s", this.studioId);
    }

}
