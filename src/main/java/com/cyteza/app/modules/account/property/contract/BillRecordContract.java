/*
 * Pairs a presenter that requests bill records filtered by a numeric bill type and a date string
 * with a view that receives the returned list.
 */
package com.cyteza.app.modules.account.property.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;

import java.util.List;

public class BillRecordContract {
    public interface View extends BaseView {
        // 获取账单列表
        void onGetRecordList(List<PropertyBillResponse> list);
    }
    public interface Presenter extends BasePresenter<View> {
        // 获取账单列表
        void getRecordList( int billType,String billDate);
    }
}
