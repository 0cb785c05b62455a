/*
 * Auto-reply detail request; id fills the path, giving the same path the delete and edit requests
 * build.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 自动回复详情
 */
public class AutoReplyDetailGetRequest extends RequestData {

    public String id;

    @Override
    public String getPath() {
        return String.format("/studio/answer/%s", id);
    }

}
