/*
 * Join request for a studio; the studio id travels as a field, and the path
 * /doctorStudioMemberJoin is fixed.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class ApplyToJoinStudioPostRequest extends RequestData {
    //{"doctor_studio_id": "9"}
    public String doctor_studio_id;

    @Override
    public String getPath() {
        return "/doctorStudioMemberJoin";
    }
}
