/*
 * Saves the smoking and drinking answers as two strings at the fixed /lifeStyles path.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class LifeStylesPostRequest extends RequestData {
//    {"smoke": "是否吸烟", "drink": "是否喝酒"}

    public String drink;
    public String smoke;

    @Override
    public String getPath() {
        return "/lifeStyles";
    }
}
