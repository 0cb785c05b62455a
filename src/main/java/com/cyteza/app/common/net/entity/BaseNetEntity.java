package com.cyteza.app.common.net.entity;

import com.alibaba.fastjson.JSON;

public abstract class BaseNetEntity {

    /**
     * The entity's serialised fields; getters marked serialize = false stay out.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }
}
