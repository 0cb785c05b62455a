/*
 * Home-page config request whose getPath returns a full absolute URL, not a relative path.
 */
package com.cyteza.app.modules.entity.request.home;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 首页-获取config
 */
public class HomeGetConfigRequest extends RequestData {

    @Override
    public String getPath() {
        return "https://storage.example/upload/config";
    }

}
