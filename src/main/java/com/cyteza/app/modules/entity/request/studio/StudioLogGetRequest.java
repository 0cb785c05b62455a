/*
 * Studio log request; page goes into the query string via %d, so page 2 ends the path with
 * ?page=2.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室日志
 */
public class StudioLogGetRequest extends RequestData {

    public int page;

    @Override
    public String getPath() {
        return String.format("/getDoctorStudioLogList?page=%d", this.page);
    }

}
