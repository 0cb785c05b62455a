/*
 * Publishes an article to the fixed /doctorArticles/add path. Title, cover, contents and goods_id
 * are plain string fields, and nothing is added to the path.
 */
package com.cyteza.app.modules.entity.request.article;

import com.cyteza.app.common.net.entity.RequestData;

/** 发布文章 */
public class ArticleReleasePostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorArticles/add";
    }

    public String title;
    public String cover;
    public String contents;
    public String goods_id;
}
