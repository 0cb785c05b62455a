package com.cyteza.app.common.mall.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;

/**
 * The three groups of the goods list's filter drawer.
 */
public class GoodsFilterGetResponse extends ResponseData {

    public ArrayList<Filter> categories;
    public ArrayList<Filter> crowds;
    public ArrayList<Filter> priceRanges;

    public static class Filter {

        public String id;
        public String name;
        /**
         * UI selection flag, false until tapped.
         */
        public boolean isSelected;
    }
}
