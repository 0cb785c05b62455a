/*
 * Paged request whose path is always /doctorVideos, whatever page holds.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class VideosVideoColumnVideoColumnIdGetRequest extends RequestData {

    /**
     * An unset page stays 0.
     */
    public int page;

    @Override
    public String getPath() {
        return "/doctorVideos";
    }
}
