/*
 * Pairs the view and presenter of the user's own moments list: the presenter loads or deletes
 * moments and reports back through onGetMomentsList and onDelMomentsSuccess.
 */
package com.cyteza.app.modules.circle.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.circle.MomentsResponse;

import java.util.List;

public class MyMomentsListContract {
    public interface View extends BaseView {

        void onGetMomentsList(List<MomentsResponse> momentsResponse);

        void onDelMomentsSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void getMomentsList();

        void delMoments(int id);
    }

}
