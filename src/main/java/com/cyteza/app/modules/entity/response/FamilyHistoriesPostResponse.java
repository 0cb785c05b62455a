package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 添加家族史
 * POST /familyHistories
 */
public class FamilyHistoriesPostResponse extends ResponseData {
}
