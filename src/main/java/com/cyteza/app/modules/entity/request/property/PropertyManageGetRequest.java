/*
 * Asset-management info request with no fields; getPath returns one fixed path.
 */
package com.cyteza.app.modules.entity.request.property;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 资产管理获取信息
 */
public class PropertyManageGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorPropertys";
    }

}
