package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 添加疾病史
 * POST /illnessHistories
 */
public class IllnessHistoriesPostResponse extends ResponseData {
}
