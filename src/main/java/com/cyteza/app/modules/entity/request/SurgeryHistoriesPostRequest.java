/*
 * Creates a surgery history entry from one description at /surgeryHistories.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class SurgeryHistoriesPostRequest extends RequestData {
    public String description;

    @Override
    public String getPath() {
        return "/surgeryHistories";
    }
}
