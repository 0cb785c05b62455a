package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST
 */
public class StudioBaseInfoPostResponse extends ResponseData {


    /**
     * doctor_studio_id : 工作室id
     */

    public String doctor_studio_id;
}
