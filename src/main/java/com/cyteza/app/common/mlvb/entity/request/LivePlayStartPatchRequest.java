/*
 * Starts a previewed live; liveId fills /live/doctor/{liveId}/start, so set it before getPath.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 预告直播开播
 */
public class LivePlayStartPatchRequest extends RequestData {
    public String liveId;

    @Override
    public String getPath() {
        return String.format("/live/doctor/%s/start", liveId);
    }
}
