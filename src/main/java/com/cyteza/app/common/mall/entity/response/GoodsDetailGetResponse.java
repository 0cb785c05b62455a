/*
 * Response model for a single product's detail screen. It holds descriptive text, a price range
 * kept as strings, related products that reuse the list row model, slider images, and one
 * specification with its selectable items.
 */
package com.cyteza.app.common.mall.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;

public class GoodsDetailGetResponse extends ResponseData {

    public String cat_id;
    public String is_free_shipping; // 是否包邮 1:是 0：否
    public String low_price;// 最小市场价
    public String high_price;// 最大市场价
    public String goods_content;
    public String goods_name;
    public String goods_id;
    public String is_real;
    public String goods_remark;
    public int sales_sum;// 已售
    /**
     * Reuses the list row type, so each related entry carries low_price and high_price for the
     * range display.
     */
    public ArrayList<GoodsListGetResponse> related_goods;//相关商品列表
    public ArrayList<BannerBean> slider_img;
    public Specification spec_info;

    public static class BannerBean {

        public String img_id;
        public String goods_id;
        public String image_url;
    }

    public static class Specification {

        public String spec_name;
        public ArrayList<SpecItem> spec_item;

        static public class SpecItem {

            public String spec_item_id;
            public String spec_item_name;
            public String price;
            public int store_count; // 库存 0：无库存
            public int buy_limit; // 购买限制 0：无限制
            /**
             * Defaults to false; it records selection state rather than item data.
             */
            public boolean isSelected;
        }
    }
}
