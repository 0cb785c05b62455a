/*
 * Delete-studio request; the studio id is held in a field rather than in the fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 删除工作室
 */
public class StudioDeleteRequest extends RequestData {

    public String doctor_studio_id;

    @Override
    public String getPath() {
        return "/doctorStudiosDelete";
    }
}
