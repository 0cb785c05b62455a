/*
 * Studio-account request with no fields; every instance targets the same path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取工作室账户
 */
public class StudioAccountGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/getDoctorStudioAccount";
    }

}
