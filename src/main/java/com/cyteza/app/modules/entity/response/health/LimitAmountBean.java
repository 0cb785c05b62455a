package com.cyteza.app.modules.entity.response.health;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * The goods amount a level may spend, as a decimal string.
 */
public class LimitAmountBean extends ResponseData {

    private String limit;

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
