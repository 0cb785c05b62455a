/*
 * Own live-room list request holding a page number; its path stays fixed whatever the page.
 */
package com.cyteza.app.modules.entity.request.live;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 我的直播间列表
 */
public class MyLiveListGetRequest extends RequestData {

    public int page;

    @Override
    public String getPath() {
        return "/live/doctor";
    }
}
