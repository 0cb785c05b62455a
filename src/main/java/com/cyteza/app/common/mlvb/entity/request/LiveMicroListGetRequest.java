/*
 * Lists one live's co-host requests; liveId is a field, not part of the fixed path.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 连麦申请列表
 */
public class LiveMicroListGetRequest extends RequestData {
    public String liveId;

    @Override
    public String getPath() {
        return "/live/micro";
    }
}
