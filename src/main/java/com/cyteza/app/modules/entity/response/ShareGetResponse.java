package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * GET
 */
public class ShareGetResponse extends ResponseData {

    /**
     * 标题
     */
    public String title;
    /**
     * 分享内容
     */
    public String name;
    /**
     * 链接
     */
    public String url;
}
