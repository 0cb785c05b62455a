/*
 * Illness archives for a patient as seen by one doctor.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GetPatientArchiveGetRequest extends RequestData {
//    病人
    public String customerId;

    //    医生
    public String doctorId;

    @Override
    public String getPath() {
        // Both ids go into the query: customer "2" and doctor "9" give
        // /illnessArchives?customerId=2&doctorId=9.
        return String.format("/illnessArchives?customerId=%s&doctorId=%s",customerId,doctorId);
    }
}
