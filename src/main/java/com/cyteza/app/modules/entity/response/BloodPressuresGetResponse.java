/*
 * One blood-pressure reading: numeric id, the reading kept as a string, and creation time.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 血压
 * GET: /bloodPressures
 */
public class BloodPressuresGetResponse extends ResponseData {

    public int id;
    public String quantity;
    //时间
    public String createdAt;
}
