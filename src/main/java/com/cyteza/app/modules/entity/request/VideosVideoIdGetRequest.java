/*
 * Single video request: videoId 42 yields /videos/42, and include starts with a preset doctor
 * field selection.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

/** 视频 */
public class VideosVideoIdGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/videos/%s", videoId);
    }

    @JSONField(serialize = false)
    public int videoId;
    /**
     * Assigned at construction. Unlike videoId, it has no annotation excluding it from fastjson
     * serialization.
     */
    public String include = "doctor:fields(id|name|avatar|title)";
}
