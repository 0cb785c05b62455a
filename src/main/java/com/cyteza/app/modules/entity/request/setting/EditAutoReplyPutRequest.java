/*
 * Edit-auto-reply request; id goes into the path while title and contents are held as fields.
 */
package com.cyteza.app.modules.entity.request.setting;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 修改自动回复
 */
public class EditAutoReplyPutRequest extends RequestData {

    public String id;
    public String title;
    public String contents;

    @Override
    public String getPath() {
        return String.format("/studio/answer/%s", id);
    }
}
