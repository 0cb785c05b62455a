/*
 * Delete-auto-reply request; id fills the path, the same path the detail and edit requests build.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 删除自动回复
 */
public class AutoReplyDeleteRequest extends RequestData {

    public String id;

    @Override
    public String getPath() {
        return String.format("/studio/answer/%s", id);
    }

}
