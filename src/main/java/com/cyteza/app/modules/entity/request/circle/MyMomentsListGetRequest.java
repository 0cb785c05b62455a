/*
 * Moments list request with the fixed path /doctorNews and no fields of its own.
 */
package com.cyteza.app.modules.entity.request.circle;

import com.cyteza.app.common.net.entity.RequestData;

/** 我的动态列表 */
public class MyMomentsListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorNews";
    }
}
