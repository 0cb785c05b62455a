/*
 * One surgery-history entry: string id, creation time and free-text description, all kept as
 * strings.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取手术史
 * GET: /surgeryHistories
 */
public class SurgeryHistoriesGetResponse extends ResponseData {

    public String id;
    public String createdAt;
    public String description;
}
