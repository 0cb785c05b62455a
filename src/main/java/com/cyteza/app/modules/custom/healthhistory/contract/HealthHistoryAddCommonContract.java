/*
 * Declares the view and presenter roles for saving one health history entry. The presenter sends a
 * RequestData and reports success through saveDataSuccess.
 */
package com.cyteza.app.modules.custom.healthhistory.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.net.entity.RequestData;

public class HealthHistoryAddCommonContract {
    public interface View extends BaseView {
       void saveDataSuccess();
    }

    public interface Presenter extends BasePresenter<HealthHistoryAddCommonContract.View> {
        void saveData(RequestData data);
    }
}
