/*
 * Leaves the studio given by doctor_studio_id, using the constant /doctorStudiosQuit path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class ExitStudioDeleteRequest extends RequestData{
    /**
     * {"doctor_studio_id": "6"}
     */
    public String doctor_studio_id;

    @Override
    public String getPath() {
        return "/doctorStudiosQuit";
    }
}
