/*
 * Updates a company's goods at /company/basket with goods, level and companyId.
 * VipGoodsListGetRequest uses the same path.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 修改指定商品列表 */
public class UpdateCompanyGoodsPostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/company/basket";
    }

    public String goods;
    public int level;
    public int companyId;
}
