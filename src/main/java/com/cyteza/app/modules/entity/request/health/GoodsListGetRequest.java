/*
 * Goods list request at /company/goods/list, keyed only by the int level field.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 获取指定商品列表 */
public class GoodsListGetRequest extends RequestData {
    @Override
    public String getPath() {
        return "/company/goods/list";
    }

    public int level;
}
