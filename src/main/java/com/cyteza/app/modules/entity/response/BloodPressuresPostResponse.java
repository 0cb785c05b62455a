package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST: /bloodPressures
 */
public class BloodPressuresPostResponse extends ResponseData {
}
