/*
 * One product row in the goods list, also reused for related products; prices arrive as strings,
 * sales_sum and cat_id as ints.
 */
package com.cyteza.app.common.mall.entity.response;

public class GoodsListGetResponse {

    public String goods_id;
    public String goods_name;
    public String low_price;//最小市场价
    public String high_price;//最大市场价
    public String original_img;
    public String shop_price;
    public int sales_sum;//销售件数
    public int cat_id;
}
