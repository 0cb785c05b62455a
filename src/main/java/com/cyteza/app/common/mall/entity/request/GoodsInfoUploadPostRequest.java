/*
 * Request carrying one goods line: doctor, customer, goods and spec item ids, the spec name, the
 * price as a string and an int quantity. Its path comes from getSimplePath.
 */
package com.cyteza.app.common.mall.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class GoodsInfoUploadPostRequest extends RequestData {

    public String doctorId;
    public String customerId;
    public String goodsId;
    public String spec_item_id;
    public String spec_name;
    public String goods_price;
    public int goods_num;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
