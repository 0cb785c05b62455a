/*
 * Weekly report answer request: reportId 12 gives /weekReport/Detail/12, and an unset value gives
 * /weekReport/Detail/0.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 员工周报答案 */
public class StaffHealthReportAnswerGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/weekReport/Detail/%s", reportId);
    }

    public int reportId;
}
