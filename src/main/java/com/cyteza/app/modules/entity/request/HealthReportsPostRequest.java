/*
 * Adds a health report by name and file path; the request's own path stays /healthReports.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class HealthReportsPostRequest extends RequestData {
//    {"name":"名称","path":"路径"}

    public String name;
    public String path;

    @Override
    public String getPath() {
        return "/healthReports";
    }
}
