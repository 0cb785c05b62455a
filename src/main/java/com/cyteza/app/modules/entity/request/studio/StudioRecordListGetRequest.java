/*
 * Studio trade or distribution record request; a type fixed at construction picks the path, and
 * page is appended as a query parameter.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 工作室交易记录/分配记录
 */
public class StudioRecordListGetRequest extends RequestData {

    public String startDate;
    public String endDate;
    public int page;

    private int type;

    public StudioRecordListGetRequest(int type) {
        this.type = type;
    }

    @Override
    public String getPath() {
        // Type 1 selects trade records and 2 distribution records; type 1 with page 2 ends the
        // trade path with ?page=2.
        if (this.type == 1) {
            return String.format("/getDoctorStudioAccountTradeList?page=%d", this.page);
        } else if (this.type == 2) {
            return String.format("/getDoctorStudioAccountDistributeList?page=%d", this.page);
        } else {
            // Any other type yields an empty path.
            return "";
        }

    }

}
