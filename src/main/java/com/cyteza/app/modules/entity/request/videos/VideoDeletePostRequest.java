/*
 * Request body naming one video by its integer id, posted to the doctor-video delete path.
 */
package com.cyteza.app.modules.entity.request.videos;

import com.cyteza.app.common.net.entity.RequestData;

public class VideoDeletePostRequest extends RequestData {
    public int id;

    @Override
    public String getPath() {
        return "/doctorVideos/delete";
    }
}
