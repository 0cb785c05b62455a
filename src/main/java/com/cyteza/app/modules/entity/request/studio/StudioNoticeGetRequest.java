/*
 * Studio notice request; studioId fills the path, so studioId 3 gives /getDoctorStudioNotice/3.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室公告
 */
public class StudioNoticeGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/getDoctorStudioNotice/%s", this.studioId);
    }
}
