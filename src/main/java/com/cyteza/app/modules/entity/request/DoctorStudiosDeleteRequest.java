/*
 * Deletes the studio named by doctor_studio_id; the id is a field, and /doctorStudiosDelete is
 * fixed.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class DoctorStudiosDeleteRequest extends RequestData {


    //删除工作室
//    {"doctor_studio_id": "2"}
    public String doctor_studio_id;

    @Override
    public String getPath() {
        return "/doctorStudiosDelete";
    }
}
