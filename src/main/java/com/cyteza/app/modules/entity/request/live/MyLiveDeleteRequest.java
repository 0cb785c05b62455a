/*
 * Live-room delete request; getPath puts liveId into the path, so liveId 42 gives /live/doctor/42.
 */
package com.cyteza.app.modules.entity.request.live;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 删除直播间
 */
public class MyLiveDeleteRequest extends RequestData {

    public int liveId;

    @Override
    public String getPath() {
        return String.format("/live/doctor/%s", this.liveId);
    }

}
