/*
 * Health report lookup keyed by id; for example, "6" gives /healthReports/6.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//获取健康报告列表
public class HealthReportsGetRequest extends RequestData {
    public String id;
    public int page;

    @Override
    public String getPath() {
        return String.format("/healthReports/%s", id);
    }
}
