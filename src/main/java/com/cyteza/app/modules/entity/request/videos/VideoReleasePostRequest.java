/*
 * Request carrying a goods id, title, cover and media path for a new doctor video, sent to the add
 * path.
 */
package com.cyteza.app.modules.entity.request.videos;

import com.cyteza.app.common.net.entity.RequestData;

public class VideoReleasePostRequest extends RequestData {
    public String goods_id;
    public String title;
    public String cover;
    public String path;

    @Override
    public String getPath() {
        return "/doctorVideos/add";
    }
}
