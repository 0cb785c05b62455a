/*
 * Holds one article's summary fields as public values that are read directly, with no accessors
 * and no conversion of the cover path.
 */
package com.cyteza.app.modules.entity.response.article;

import com.cyteza.app.common.net.entity.ResponseData;

public class ArticleResponse extends ResponseData {

    public int id;
    public long doctordId;
    public String title;
    public String cover;
    public String source;
    public int viewNumber;
    public String createdAt;


}
