package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 添加手术史
 * POST /surgeryHistories
 */
public class SurgeryHistoriesPostResponse extends ResponseData {
}
