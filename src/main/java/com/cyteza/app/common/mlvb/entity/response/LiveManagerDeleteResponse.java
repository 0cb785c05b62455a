package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 删除录播返回
 */
public class LiveManagerDeleteResponse extends ResponseData {
}
