/*
 * Welcome-message request for one studio; studioId fills the path, e.g. 9 gives
 * /studio/answer/greeting/9.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取欢迎语
 */
public class WelcomeDataGetRequest extends RequestData {

    public String studioId;

    @Override
    public String getPath() {
        return String.format("/studio/answer/greeting/%s", this.studioId);
    }
}
