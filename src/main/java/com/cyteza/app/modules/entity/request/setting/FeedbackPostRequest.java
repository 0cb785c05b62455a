/*
 * Feedback request holding a phone number, an integer question id and a description, with one
 * fixed path.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 意见反馈
 */
public class FeedbackPostRequest extends RequestData {

    public String telephone;
    public int questionId;
    public String description;

    @Override
    public String getPath() {
        return "/addUserAdvice";
    }
}
