/*
 * Builds the per-video like path from videoId, for example 42 gives /videoLikes/video/42.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

public class VideoLikesVideoVideoIdDeleteRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/videoLikes/video/%s", videoId);
    }

    /**
     * The fastjson annotation keeps videoId out of serialized output, so it appears only in the
     * path.
     */
    @JSONField(serialize = false)
    public int videoId;
}
