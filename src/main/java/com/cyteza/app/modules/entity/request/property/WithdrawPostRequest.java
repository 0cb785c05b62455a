/*
 * Withdrawal application holding amount, card number, bank, real name and bank name, all as
 * strings, with one fixed path.
 */
package com.cyteza.app.modules.entity.request.property;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 申请提现
 */
public class WithdrawPostRequest extends RequestData {

    public String money;
    public String card_number;
    public String bank;
    public String real_name;
    public String bank_name;

    @Override
    public String getPath() {
        return "/doctorPropertys/withdraw";
    }
}
