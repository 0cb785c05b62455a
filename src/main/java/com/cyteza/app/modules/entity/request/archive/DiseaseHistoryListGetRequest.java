/*
 * Disease history list request where customerId becomes the last segment, for example 5 gives
 * /illnessArchives/5.
 */
package com.cyteza.app.modules.entity.request.archive;

import com.cyteza.app.common.net.entity.RequestData;

/** 获取患者疾病史列表 */
public class DiseaseHistoryListGetRequest extends RequestData {
    @Override
    public String getPath() {
        return String.format("/illnessArchives/%s", customerId);
    }

    public String customerId;
}
