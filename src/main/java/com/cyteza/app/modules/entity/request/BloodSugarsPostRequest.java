/*
 * Records one blood sugar reading as a string quantity at the fixed /bloodSugars path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class BloodSugarsPostRequest extends RequestData {
    public String quantity;

    @Override
    public String getPath() {
        return "/bloodSugars";
    }
}
