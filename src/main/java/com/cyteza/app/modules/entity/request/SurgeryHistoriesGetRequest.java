/*
 * Surgery history records for one id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class SurgeryHistoriesGetRequest extends RequestData {
    public String id;
    public int page;

    @Override
    public String getPath() {
        // An id of "5" gives /surgeryHistories/5.
        return String.format("/surgeryHistories/%s", id);
    }
}
