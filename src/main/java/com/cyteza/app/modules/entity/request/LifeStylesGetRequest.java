/*
 * Lifestyle data for one id; for example, "3" gives /lifeStyles/3.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class LifeStylesGetRequest extends RequestData {
    public String id;

    @Override
    public String getPath() {
        return String.format("/lifeStyles/%s", id);
    }
}
