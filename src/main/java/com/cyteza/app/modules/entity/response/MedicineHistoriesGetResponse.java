/*
 * One medicine-history entry: string id, creation time and free-text description, all kept as
 * strings.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 获取用药史
 * GET: /medicineHistories
 */
public class MedicineHistoriesGetResponse extends ResponseData {

    public String id;
    public String createdAt;
    public String description;
}
