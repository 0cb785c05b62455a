/*
 * Holds the broadcast start time returned when a live session starts, kept as the raw string.
 */
package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 开始直播返回
 */
public class LivePlayStartResponse extends ResponseData {

    private String startAt;

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }
}
