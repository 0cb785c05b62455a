/*
 * Pairs a presenter that loads one bill by its integer id with a view that receives the resulting
 * bill record.
 */
package com.cyteza.app.modules.account.property.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;

public class BillDetailContract {
    public interface View extends BaseView {
        // 账单详情
        void onGetBillDetail(PropertyBillResponse data);
    }
    public interface Presenter extends BasePresenter<View> {
        // 账单详情
        void getBillDetail(int id);
    }
}
