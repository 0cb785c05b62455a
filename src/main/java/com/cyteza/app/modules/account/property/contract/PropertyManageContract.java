/*
 * Pairs a presenter that loads property information, taking no arguments, with a view that
 * receives one response object.
 */
package com.cyteza.app.modules.account.property.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.property.PropertyResponse;

public class PropertyManageContract {
    public interface View extends BaseView {
        // 财产信息
        void onGetPropertyInfo(PropertyResponse data);
    }
    public interface Presenter extends BasePresenter<View> {
        // 财产信息
        void getPropertyInfo();
    }
}
