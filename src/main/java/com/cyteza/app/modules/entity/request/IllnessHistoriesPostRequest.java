/*
 * Creates an illness history entry from one description at the fixed /illnessHistories path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class IllnessHistoriesPostRequest extends RequestData {
//    {"description":"健康史"}

    public String description;

    @Override
    public String getPath() {
        return "/illnessHistories";
    }
}
