package com.cyteza.app.common.im.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * One page of the logged-in doctor's system messages.
 */
public class SystemMessageGetRequest extends RequestData {
    public int page;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
