/*
 * Declares the withdrawal screen's contract: the presenter fetches banks and submits withdrawals,
 * and the view receives either the bank list or a success signal.
 */
package com.cyteza.app.modules.account.property.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.property.BankResponse;

import java.util.List;

public class ApplyWithdrawContract {
    public interface View extends BaseView {
        // 提现成功
        void onWithdrawSuccess();
        // 返回银行列表
        void onGetBankList(List<BankResponse> list);
    }

    /**
     * All five withdrawal arguments, including the money amount, are passed as strings.
     */
    public interface Presenter extends BasePresenter<View> {
        // 申请提现
        void withdraw(String bank,String bank_name,String real_name,String card_number,String money);
        // 获取银行列表
        void getBankList();
    }
}
