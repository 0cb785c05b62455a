/*
 * Company health report detail request. The path is fixed, so id is not part of it.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 公司健康汇总报告详情 */
public class CompanyHealthReportDetailGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/company/health/report/list";
    }

    public int id;
}
