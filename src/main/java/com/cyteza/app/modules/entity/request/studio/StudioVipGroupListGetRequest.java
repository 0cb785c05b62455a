/*
 * VIP group list for one studio; studioId fills the path, e.g. 3 gives /doctorStudioGroups/3.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取VIP群组信息
 */
public class StudioVipGroupListGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/doctorStudioGroups/%s", studioId);
    }
}
