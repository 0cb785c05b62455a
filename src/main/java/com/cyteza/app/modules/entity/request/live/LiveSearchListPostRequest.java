/*
 * Live-stream search request holding a keyword string next to a fixed search path.
 */
package com.cyteza.app.modules.entity.request.live;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 搜索直播
 */
public class LiveSearchListPostRequest extends RequestData {

    public String keyword;

    @Override
    public String getPath() {
        return "/live/search";
    }
}
