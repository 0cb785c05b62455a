/*
 * Staff list request where company_id fills /weekReport/company/{id}. The date range, level and
 * status stay as fields.
 */
package com.cyteza.app.modules.entity.request.health;

import com.cyteza.app.common.net.entity.RequestData;

/** 工作人员列表 */
public class StaffListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/weekReport/company/%s", company_id);
    }

    public int company_id;
    /**
     * startDate and endDate are plain strings, and no date format is checked here.
     */
    public String startDate;
    public String endDate;
    public int level;
    public int status;
}
