/*
 * Archive action for one illness archive; for example, an id of "21" yields /archive/21.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class DoArchivedGetRequest extends RequestData {

    public String illnessArchiveId;

    @Override
    public String getPath() {
        return String.format("/archive/%s", illnessArchiveId);
    }
}
