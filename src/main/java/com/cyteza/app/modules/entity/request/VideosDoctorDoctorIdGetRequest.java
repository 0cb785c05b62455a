/*
 * Doctor video list request: doctorId fills the path, for example 7 gives /videos/doctor/7, and
 * page is a plain field.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

/** 医生视频 */
public class VideosDoctorDoctorIdGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/videos/doctor/%s", doctorId);
    }

    /**
     * Excluded from fastjson serialization, so only the path carries it.
     */
    @JSONField(serialize = false)
    public int doctorId;
    public int page;
}
