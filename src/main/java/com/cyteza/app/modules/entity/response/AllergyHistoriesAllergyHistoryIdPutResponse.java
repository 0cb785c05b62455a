package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * PUT /allergyHistories/allergyHistoryId
 */
public class AllergyHistoriesAllergyHistoryIdPutResponse extends ResponseData {
}
