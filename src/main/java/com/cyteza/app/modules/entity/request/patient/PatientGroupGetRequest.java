/*
 * Patient-group request with no fields; getPath always returns the same fan-list path.
 */
package com.cyteza.app.modules.entity.request.patient;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取患者群组请求
 */
public class PatientGroupGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctor/fans/list";
    }

}
