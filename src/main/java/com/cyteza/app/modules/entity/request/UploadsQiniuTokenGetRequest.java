/*
 * Request for the fixed path /uploads/qiniu/token, carrying no fields of its own.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class UploadsQiniuTokenGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/uploads/qiniu/token";
    }
}
