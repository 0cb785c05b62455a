/*
 * Declares the roles for loading a customer's lifestyle answers. The presenter fetches them by
 * customer id and hands the smoking and drinking values to the view.
 */
package com.cyteza.app.modules.custom.healthhistory.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class HealthHistoryHomeContract {
    public interface View extends BaseView{
        void showLiftStyles(String smoke, String drink);
    }

    public interface Presenter extends BasePresenter<View>{
        void getLiftStyles(String customId);
    }
}
