/*
 * Carries the viewer count returned for a live room, added to the fields shared through
 * ResponseData.
 */
package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 直播间人数返回
 */
public class LivePlayLookNumResponse extends ResponseData {

    private int viewers;

    public int getViewers() {
        return viewers;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }
}
