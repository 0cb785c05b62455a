/*
 * Add-or-edit studio notice request carrying only the notice content, with a fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 添加/修改工作室公告
 */
public class AddStudioNoticePutRequest extends RequestData {

    public String content;

    @Override
    public String getPath() {
        return "/opDoctorStudioNotice";
    }
}
