/*
 * Goods limit request for the fixed /company/goods/limit path, with companyId and level as int
 * fields.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 商品限额 */
public class GoodsLimitAmountGetRequest extends RequestData {


    @Override
    public String getPath() {
        return "/company/goods/limit";
    }

    public int companyId;
    public int level;
}
