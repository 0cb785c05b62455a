/*
 * Publishes a moment to /doctorNews/publish. Every value lives in fields: the text, an int types
 * code, picture and video URLs, a video cover and a live id.
 */
package com.cyteza.app.modules.entity.request.circle;

import com.cyteza.app.common.net.entity.RequestData;

public class ReleaseMomentsPostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorNews/publish";
    }

    public String content;
    public int types;
    public String picUrls;
    public String liveId;
    public String videoUrl;
    public String videoCover;
}
