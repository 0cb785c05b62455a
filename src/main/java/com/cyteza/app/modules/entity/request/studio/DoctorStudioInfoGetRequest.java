/*
 * Studio info request; studioId fills the path, so studioId 3 gives /doctorStudios/3.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室信息
 */
public class DoctorStudioInfoGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/doctorStudios/%s", this.studioId);

    }
}
