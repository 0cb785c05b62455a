/*
 * One illness-history entry: string id, creation time and free-text description, all kept as
 * strings.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取疾病史
 * GET: /illnessHistories
 */
public class IllnessHistoriesGetResponse extends ResponseData {

    public String id;
    public String createdAt;
    public String description;
}
