/*
 * Advice detail request where reportId becomes the last segment, for example 12 gives
 * /company/health/advice/12.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 指定周报建议详情 */
public class ReportRepliedDetailGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/company/health/advice/%s", reportId);
    }

    public int reportId;
}
