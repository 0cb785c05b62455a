/*
 * Posts health advice to /company/health/advice, carrying contents, a goods string and the int
 * reportId.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

public class HealthAdvancePostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/company/health/advice";
    }

    public String contents;
    public String goods;
    public int reportId;
}
