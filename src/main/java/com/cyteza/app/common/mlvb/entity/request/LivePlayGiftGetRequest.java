/*
 * Fetches one live's gift ranking; the path is fixed and the liveId field picks the live.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 直播间礼物排行
 */
public class LivePlayGiftGetRequest extends RequestData {
    public String liveId;

    @Override
    public String getPath() {
        return "/live/gifts";
    }
}
