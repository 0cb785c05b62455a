/*
 * Share code lookup for one id; for example, "4" gives /ShareCode/4.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class ShareQrCodeGetRequest extends RequestData {

    public String id;

    @Override
    public String getPath() {
        return String.format("/ShareCode/%s", id);
    }
}
