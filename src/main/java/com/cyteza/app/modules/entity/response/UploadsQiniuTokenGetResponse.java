package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * GET /uploads/qiniu/token
 */
public class UploadsQiniuTokenGetResponse extends ResponseData {

    /**
     * Token : token
     * TTL : 有效期 单位s
     */

    public String token;
    /**
     * ttl is a count of seconds held as a String; parse it before using it in time arithmetic.
     */
    public String ttl;
}
