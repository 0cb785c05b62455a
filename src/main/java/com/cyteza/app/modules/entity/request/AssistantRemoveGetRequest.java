/*
 * Removes an assistant link by id; although the class name says Get, it overrides the method type
 * to POST.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

// *remid:删除中间表id .userParam:“id”=>varchar
public class AssistantRemoveGetRequest extends RequestData {
    public String id;

    @Override
    public String getPath() {
        return String.format("/cancleDoctorAssistant");
    }

    @Override
    public String getMethodType() {
        // Forces POST for this request whatever the base class would return.
        return "POST";
    }
}
