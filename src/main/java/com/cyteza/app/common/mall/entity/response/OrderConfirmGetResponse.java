/*
 * Order confirmation data: a count and several money amounts kept as strings, plus nested address,
 * goods and invoice objects.
 */
package com.cyteza.app.common.mall.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class OrderConfirmGetResponse extends ResponseData {

    public String orderId;

    /**
     * Top-level count, separate from the goods_num inside Goods.
     */
    public int goods_num; // 数量
    public String integral_money; // 使用余额
    public String shipping_desc; // 快递名
    public String shipping_price; //运费
    public String sum_price;
    public String total_price;//支付金额

    public Address address;
    public Goods goods;
    public Invoice invoice;

    public static class Address {

        public String address_id;
        public String first_address;
        public String last_address;
        public String user_name;
        public String mobile;
        public String zipcode;
    }

    public static class Goods {

        public String goods_name;
        /**
         * Count for this goods entry, separate from the top-level goods_num.
         */
        public int goods_num;
        public String goods_spec_name;
        public String goods_spec_item;
        public String original_img;
        public String total_price; // 原价
    }

    public static class Invoice {

        public String invoice_type;//发票类型
        public String invoice_title;//发票抬头
        public int title_type;//发票抬头选择 0个人 1单位
        /**
         * Defaults to false when the value is not set.
         */
        public boolean is_default;
    }
}
