/*
 * Fetches one illness archive.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

public class IllnessArchiveIllnessArchiveIdGetRequest extends RequestData {

    /**
     * illnessArchiveId(必须)             档案Id int(32) 1
     */
    @JSONField(serialize = false)
    public String illnessArchiveId;

    @Override
    public String getPath() {
        // The id is kept out of fastjson output, so it lives only here: "11" gives
        // /illnessArchive/11, and an unset id gives /illnessArchive/null.
        return String.format("/illnessArchive/%s", illnessArchiveId);
    }

}
