/*
 * Records one blood pressure reading, held as a string quantity, at the fixed /bloodPressures
 * path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BloodPressuresPostRequest extends RequestData {
    public String quantity;

    @Override
    public String getPath() {
        return "/bloodPressures";
    }
}
