package com.cyteza.app.common.mlvb.entity.request;

/**
 * 七牛上传凭证: the same endpoint as the modules request, joined to it.
 */
public class UploadsQiniuTokenGetRequest extends com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest {
}
