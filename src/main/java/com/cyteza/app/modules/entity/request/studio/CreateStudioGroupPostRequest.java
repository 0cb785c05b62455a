/*
 * Create-studio-group request: name, intro, integer grade, and fee, members and fee distribution
 * as strings, with a fixed path.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 创建工作室群请求
 */
public class CreateStudioGroupPostRequest extends RequestData {

    public String name;
    public String intro;
    public int grade;
    public String fee;
    public String members;
    public String fee_distribution;

    @Override
    public String getPath() {
        return "/doctorStudioGroup/create";
    }

}
