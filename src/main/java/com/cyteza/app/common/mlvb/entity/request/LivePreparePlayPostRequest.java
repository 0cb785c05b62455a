/*
 * Creates a live by posting to /live/doctor, the same path the list request reads. Every setting
 * of the new live, from title and cover to portrait and definition, is a field here.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 创建直播（立即直播 type 2 / 预告 type 1）
 */
public class LivePreparePlayPostRequest extends RequestData {
    public String title;
    public String coverPath;
    public String notice;
    public String password;
    public String price;
    public String contents;
    public String beginTime;
    public String pushUrl;
    public String goods;
    public int type;
    public int limits;
    public int limits_price;
    public int portrait;
    public int definition;

    @Override
    public String getPath() {
        return "/live/doctor";
    }
}
