/*
 * Level-specific goods request on /company/basket, the same path as the update request, with level
 * and companyId fields.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 指定级别商品 */
public class VipGoodsListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/company/basket";
    }


    public int level;
    public int companyId;
}
