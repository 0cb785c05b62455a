/*
 * Delete-article request with a fixed path. The article is named only by the long id field.
 */
package com.cyteza.app.modules.entity.request.article;

import com.cyteza.app.common.net.entity.RequestData;

/** 删除文章 */
public class ArticleDeletePostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorArticles/delete";
    }

    public long id;
}
