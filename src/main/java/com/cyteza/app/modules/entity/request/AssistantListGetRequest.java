/*
 * Lists the assistants of one doctor.
 */
package com.cyteza.app.modules.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyteza.app.common.net.entity.RequestData;

public class AssistantListGetRequest extends RequestData {
    /**
     * fastjson skips this field when serializing, so doctorId is carried only by the path; for
     * example, "5" gives /doctorAssistants/5.
     */
    @JSONField(serialize = false)
    public String doctorId;

    @Override
    public String getPath() {
        return String.format("/doctorAssistants/%s", doctorId);
    }
}
