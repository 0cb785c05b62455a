/*
 * Query fields for the goods list request sent to "/goodsList"; page and priceRange default to 0
 * when unset.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GoodsListGetRequest extends RequestData {

    public String crowd;
    public int priceRange;//价格区间
    public int page;
    public String sort;
    public String type;
    public String catIds;

    @Override
    public String getPath() {
        return "/goodsList";
    }
}
