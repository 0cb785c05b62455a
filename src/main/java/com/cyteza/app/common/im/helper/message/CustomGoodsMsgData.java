package com.cyteza.app.common.im.helper.message;

/**
 * Goods card payload (custom message type 3). goodsNum is kept as text although senders write a
 * number.
 */
public class CustomGoodsMsgData {
    public String goodsId;
    public String goodsName;
    public String spec_item_name;
    public String spec_item_id;
    public String goodsNum;
    public String thumbnail;
    public String money;
    public String buyNum;
    public String doctorId;
}
