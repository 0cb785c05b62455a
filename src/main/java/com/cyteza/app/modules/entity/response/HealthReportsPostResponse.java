package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST /healthReports
 */
public class HealthReportsPostResponse extends ResponseData {
}
