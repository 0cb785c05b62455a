/*
 * Declares a studio account pair. getStudioAccount takes no arguments and returns a
 * StudioAccountGetResponse to the view. dispatchProfit sends a studio id and a String deal type,
 * and onDispatchSuccess carries no data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.StudioAccountGetResponse;

public class StudioAccountContract {
    public interface View extends BaseView {
        void getAccountSuccess(StudioAccountGetResponse response);
        void onDispatchSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void getStudioAccount();
        void dispatchProfit(String studioId,String dealType);
    }
}
