/*
 * Request for the feedback types on offer, with no fields and a fixed path.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 获取意见反馈信息
 */
public class FeedbackTypeGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/getUserAdvice";
    }
}
