/*
 * Search request: a keyword plus an int page number, with the path from getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GoodsSearchGetRequest extends RequestData {

    public String keyWord;
    public int page;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
