/*
 * Looks up an assistant by telephone; the number is a field and is not part of the constant path
 * /getDoctorAssistantByTelephone.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//    telephone(必须)   varchar
public class AssistantSearchGetRequest extends RequestData {
    public String telephone;

    @Override
    public String getPath() {
        return String.format("/getDoctorAssistantByTelephone");
    }
}
