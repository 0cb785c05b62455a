/*
 * Paged studio search by name.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class SearchStudioByNameGetRequest extends RequestData {


    public String doctorStudioName;
    public int page;
//·      搜索工作室


    @Override
    public String getPath() {
        // The name "heart" with page 1 gives /doctorStudiosList/heart?page=1, and an unset page
        // becomes 0.
        return String.format("/doctorStudiosList/%s?page=%d", doctorStudioName,page);
    }
}
