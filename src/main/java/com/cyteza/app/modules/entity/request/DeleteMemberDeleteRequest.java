/*
 * Removes a studio member by doctor_id, sent to the constant /doctorStudiosQuitS path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class DeleteMemberDeleteRequest extends RequestData {
    //{"doctor_id": "189"}
    public String doctor_id;

    @Override
    public String getPath() {
        return "/doctorStudiosQuitS";
    }
}
