/*
 * Plain data holder with public fields and no logic: a message record whose data field nests a
 * DataBean, which in turn nests the goods details in GoodsInfo.
 */
package com.cyteza.app.common.im.entity.response;

public class SystemMessageGetResponse {
    public DataBean data;
    public String category;
    public String admin_id;
    public String customer_name;
    public String message;
    public String send_time;
    public String type;
    public String message_id;
    public String income_type;
    public String income;

    public static class DataBean {
        public GoodsInfo goods_info;
        public String time;
        public String message_type;

        public static class GoodsInfo {
            public String goods_id;
            public String goods_name;
            public String original_img;
            public String spec_name;
            /**
             * goods_num and total_amount are the only int fields, so when unset they read as 0,
             * while unset String fields stay null.
             */
            public int goods_num;
            public int total_amount;
            public String spec_item_id;
            public String doctorId;
            public String customerId;
            public String send_time;
        }
    }
}
