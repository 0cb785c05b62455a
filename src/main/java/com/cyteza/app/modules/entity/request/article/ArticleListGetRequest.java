/*
 * Article list request with the fixed path /doctorArticles. The page field is not part of the
 * path.
 */
package com.cyteza.app.modules.entity.request.article;

import com.cyteza.app.common.net.entity.RequestData;

/** 文章列表 */
public class ArticleListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorArticles";
    }

    public int page;
}
