/*
 * Add-auto-reply request holding title, contents and an integer type, with a fixed path carrying
 * no id.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 添加自动回复
 */
public class AutoReplyPostRequest extends RequestData {

    public String title;
    public String contents;
    public int type;

    @Override
    public String getPath() {
        return "/studio/answer";
    }

}
