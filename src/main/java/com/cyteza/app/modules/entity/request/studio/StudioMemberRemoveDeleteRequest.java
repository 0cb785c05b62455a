/*
 * Removes a member from a studio; the member's doctor_id is a long field, not part of the path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 移除成员的请求
 */
public class StudioMemberRemoveDeleteRequest extends RequestData {

    public long doctor_id;

    @Override
    public String getPath() {
        return "/v2/doctorStudiosQuitS";
    }
}
