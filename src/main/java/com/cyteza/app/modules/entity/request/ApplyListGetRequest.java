/*
 * Paged list of join applications for one studio.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class ApplyListGetRequest extends RequestData {

    public String doctorStudioId;
    public int page;

    @Override
    public String getPath() {
        // Both values go into the path: studio "9" with page 2 gives
        // /doctorStudiosMemberJoinList/9?page=2, and an unset page becomes 0.
        return String.format("/doctorStudiosMemberJoinList/%s?page=%d", doctorStudioId,page);
    }
}
