/*
 * Auto-reply list request for one studio; studioId fills the path, e.g. studioId 9 gives
 * /studio/answer/list/9.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 自动回复列表
 */
public class AutoReplyListGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/studio/answer/list/%s", this.studioId);
    }
}
