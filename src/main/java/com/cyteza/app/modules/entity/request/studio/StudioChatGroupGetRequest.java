/*
 * Studio chat-group list request with no fields and a fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取工作室群
 */
public class StudioChatGroupGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctor/studio/list";
    }

}
