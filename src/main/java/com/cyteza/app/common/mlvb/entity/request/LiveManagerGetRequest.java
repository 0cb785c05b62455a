/*
 * Requests one page of the doctor's lives; page picks the page, the path never changes.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 我的直播列表（分页）
 */
public class LiveManagerGetRequest extends RequestData {
    public int page;

    @Override
    public String getPath() {
        return "/live/doctor";
    }
}
