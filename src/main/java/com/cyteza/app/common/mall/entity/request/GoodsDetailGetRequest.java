/*
 * Request naming one goods item by goodsId; its path comes from getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GoodsDetailGetRequest extends RequestData {

    public String goodsId;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
