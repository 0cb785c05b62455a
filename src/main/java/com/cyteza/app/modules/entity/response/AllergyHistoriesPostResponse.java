package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 添加过敏史
 * POST /allergyHistories
 */
public class AllergyHistoriesPostResponse extends ResponseData {
}
