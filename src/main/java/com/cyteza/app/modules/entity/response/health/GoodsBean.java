/*
 * A goods entry that serves both as server data and as picker state: the server values sit beside
 * amount and checked, which the screen changes through setters. Serializable, so a list of picked
 * goods can be passed between screens as a whole.
 */
package com.cyteza.app.modules.entity.response.health;

import java.io.Serializable;

/**
 * A goods of a company's basket or of a health advice. Prices are decimal strings (BigDecimal);
 * amount is the count picked, 1 unless the server says otherwise; checked is the picker's state.
 */
public class GoodsBean implements Serializable {

    private int goods_id;
    private String goods_name;
    private String original_img;
    /**
     * Prices stay as strings. Totals are computed with new BigDecimal(...): shop_price "12.50"
     * times amount 3 gives 37.50. Null text makes that constructor throw NullPointerException, and
     * empty text makes it throw NumberFormatException.
     */
    private String market_price;
    private String shop_price;
    /**
     * store_count is never compared with amount here, so a caller that raises amount must check
     * the stock itself.
     */
    private int store_count;
    /**
     * The initializer runs at construction, so a new entry starts at 1 until a value written later
     * replaces it.
     */
    private int amount = 1;
    private boolean checked;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
