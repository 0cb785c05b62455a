/*
 * Fetches one live's detail; liveId is formatted into the path, so set it before getPath.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 直播详情
 */
public class LiveInfoGetRequest extends RequestData {
    public String liveId;

    @Override
    public String getPath() {
        return String.format("/live/doctor/%s", liveId);
    }
}
