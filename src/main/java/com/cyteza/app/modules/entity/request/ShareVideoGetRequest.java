/*
 * Shared video lookup for one id; for example, "4" gives /ShareVideos/4.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class ShareVideoGetRequest extends RequestData {

    public String id;

    @Override
    public String getPath() {

        return String.format("/ShareVideos/%s", id);
    }
}
