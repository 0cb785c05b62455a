/*
 * Paged archive management list; only page is set, and the path is constant.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class RecordListGetRequest extends RequestData {

    public int page;

    @Override
    public String getPath() {
        return "/archiveManage";
    }
}
