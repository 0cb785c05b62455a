package com.cyteza.app.common.im.entity.response;

import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

/**
 * The answer of GET /doctors/{doctorId}, which is the doctor's info.
 */
public class DoctorsDoctorIdGetResponse extends DoctorInfoGetResponse {
}
