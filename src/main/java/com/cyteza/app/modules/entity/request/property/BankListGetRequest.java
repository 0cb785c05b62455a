/*
 * Bank-list request; it has no fields, so every instance targets the same fixed path.
 */
package com.cyteza.app.modules.entity.request.property;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 银行列表
 */
public class BankListGetRequest extends RequestData {

    @Override
    public String getPath() {
        return "/card/bank";
    }
}
