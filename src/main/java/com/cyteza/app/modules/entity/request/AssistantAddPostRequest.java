/*
 * Adds an assistant by assistant_id; the path is a constant with no format arguments, so
 * String.format returns it unchanged.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class AssistantAddPostRequest extends RequestData {
    public String assistant_id;

    @Override
    public String getPath() {
        return String.format("/addDoctorAssistant");
    }
}
