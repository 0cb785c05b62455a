/*
 * Produces the same /videoLikes/video/{videoId} path as the delete request, for example 42 gives
 * /videoLikes/video/42.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

public class VideoLikesVideoVideoIdPostRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/videoLikes/video/%s", videoId);
    }

    /**
     * Excluded from fastjson serialization, so only the path carries it.
     */
    @JSONField(serialize = false)
    public int videoId;
}
