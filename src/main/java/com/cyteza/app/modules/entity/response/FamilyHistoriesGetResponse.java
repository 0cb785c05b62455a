/*
 * One family-history entry: string id, creation time and free-text description, all kept as
 * strings.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取家族史
 * GET: /familyHistories
 */
public class FamilyHistoriesGetResponse extends ResponseData {

    public String id;
    public String createdAt;
    public String description;
}
