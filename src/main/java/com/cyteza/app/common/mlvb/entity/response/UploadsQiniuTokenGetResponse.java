/*
 * Holds an upload token and its ttl, both public strings read directly.
 */
package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 七牛上传凭证返回
 */
public class UploadsQiniuTokenGetResponse extends ResponseData {

    public String ttl;
    public String token;
}
