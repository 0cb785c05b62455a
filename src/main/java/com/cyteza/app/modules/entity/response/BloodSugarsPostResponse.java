package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST: /bloodSugars
 */
public class BloodSugarsPostResponse extends ResponseData {
}
