package com.cyteza.app.modules.entity.response.article;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * An article as listed for management, including status and refusal cause.
 */
public class ArticleManageListResponse extends ResponseData {

    public long id;
    public long doctorId;
    public String title;
    public String cover;
    public String refusalCause;
    public int status;
    public int viewNumber;
    public String createdAt;
    public String content;

    /**
     * Covers beginning with "http" are returned as is. Any other non-null value is treated as a relative path
     * and prefixed with the fixed CDN base; a missing cover yields null.
     */
    public String getCoverUrl() {
        if (cover == null) {
            return null;
        }
        return cover.startsWith("http") ? cover : "http://cdn.example/" + cover;
    }
}
