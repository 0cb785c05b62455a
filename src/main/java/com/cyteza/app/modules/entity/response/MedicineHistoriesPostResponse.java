package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 添加用药史
 * POST /medicineHistories
 */
public class MedicineHistoriesPostResponse extends ResponseData {
}
