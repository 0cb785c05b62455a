/*
 * Answers a viewer's co-host request; the path is fixed, so id, uid and status are sent only as
 * fields.
 */
package com.cyteza.app.common.mlvb.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * 处理连麦申请
 */
public class LiveMicroHandlePostRequest extends RequestData {
    public String id;
    public String uid;
    /** 1 accept, 2 reject */
    public int status;

    @Override
    public String getPath() {
        return "/live/micro/update";
    }
}
