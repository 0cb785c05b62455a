package com.cyteza.app.common.im.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * One page of a customer's illness archives (with a doctor's id in the doctor app).
 */
public class IllnessArchivesGetRequest extends RequestData {
    public int page;
    public String customerId;
    public String doctorId;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
