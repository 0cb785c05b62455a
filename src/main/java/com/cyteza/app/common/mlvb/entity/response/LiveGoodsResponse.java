package com.cyteza.app.common.mlvb.entity.response;

/**
 * A goods item recommended in a live. The entry marked "goodsAdd" is the add button of the prepare
 * screen's grid, not a goods item.
 */
public class LiveGoodsResponse {

    public String mark;
    public String goods_id;
    public String goods_name;
    public String original_img;

    public LiveGoodsResponse() {
    }

    public LiveGoodsResponse(String mark) {
        this.mark = mark;
    }

    public LiveGoodsResponse(String goodsId, String goodsName, String originalImg) {
        this.goods_id = goodsId;
        this.goods_name = goodsName;
        this.original_img = originalImg;
    }

    public String getMark() {
        return mark;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }
}
