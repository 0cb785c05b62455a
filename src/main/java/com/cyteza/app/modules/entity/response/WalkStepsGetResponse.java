/*
 * One step-count record: numeric id, step quantity kept as a string, and creation time.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 步数
 * GET: /walkSteps
 */
public class WalkStepsGetResponse extends ResponseData {

    public int id;
    public String quantity;
    //时间
    public String createdAt;
}
