/*
 * Declares a countdown pair: the presenter's countDown takes no arguments, and the view is handed
 * a seconds value through onCountDown.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class ApplyJoinStudioSuccessContract {
    public interface View extends BaseView {

        void onCountDown(long second);
    }

    public interface Presenter extends BasePresenter<View> {

        void countDown();
    }
}
