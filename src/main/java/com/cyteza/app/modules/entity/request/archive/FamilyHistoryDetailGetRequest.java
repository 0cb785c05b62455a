/*
 * Family history detail request where id becomes the last segment, for example 9 gives
 * /healthFile/family/histories/9.
 */
package com.cyteza.app.modules.entity.request.archive;

import com.cyteza.app.common.net.entity.RequestData;

/** 获取家族史详情 */
public class FamilyHistoryDetailGetRequest extends RequestData {


    @Override
    public String getPath() {
        return String.format("/healthFile/family/histories/%s", id);
    }

    public String id;
}
