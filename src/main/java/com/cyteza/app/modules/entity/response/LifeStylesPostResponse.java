package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST /lifeStyles
 */
public class LifeStylesPostResponse extends ResponseData {
}
