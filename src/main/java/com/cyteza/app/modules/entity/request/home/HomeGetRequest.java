/*
 * Home-page request with no fields of its own and a fixed path.
 */
package com.cyteza.app.modules.entity.request.home;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 首页请求
 */
public class HomeGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/index/v2/doctor";
    }

}
