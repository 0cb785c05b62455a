/*
 * Article list request that writes page into the query string through %d, for example 3 gives
 * ?page=3.
 */
package com.cyteza.app.modules.entity.request.article;

import com.cyteza.app.common.net.entity.RequestData;

/** 文章列表 */
public class ArticleGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/articles/doctors/list?page=%d", page);
    }

    /**
     * Left unset, page is 0 and the path ends in ?page=0.
     */
    public int page;



}
