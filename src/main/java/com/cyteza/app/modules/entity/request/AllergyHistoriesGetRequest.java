/*
 * Allergy history lookup whose path is built from id.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AllergyHistoriesGetRequest extends RequestData {
    public String id;
    public int page;
    @Override
    public String getPath() {
        // An id of "3" yields /allergyHistories/3.
        return String.format("/allergyHistories/%s", id);
    }
}
