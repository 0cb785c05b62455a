/*
 * Pairs three latest-value lookups with three display callbacks. Each get method takes a customer
 * id, and its show method receives a single quantity string rather than a list.
 */
package com.cyteza.app.modules.custom.healtharchive.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class HealthInfoContract {

    public interface View extends BaseView {
        void showWalkSteps(String quantity);

        void showBloodSugars(String quantity);

        void showBloodPressures(String quantity);
    }

    public interface Presenter extends BasePresenter<View> {
        void getLastWalkSteps(String customId);

        void getLastBloodSugars(String customId);

        void getLastPressures(String customId);
    }
}
