package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 直播间观看人数
 */
public class LivePlayLookNumGetRequest extends RequestData {
    public String liveId;

    @Override
    public String getPath() {
        return String.format("/live/%s/viewers", liveId);
    }
}
