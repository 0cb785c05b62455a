/*
 * Defines a paged blood pressure list with saving. The presenter loads the first or next page for
 * a user id and posts new readings. The view gets each page with first-load and more-pages flags.
 */
package com.cyteza.app.modules.custom.healtharchive.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.BloodPressuresGetResponse;

import java.util.ArrayList;

public class BloodPressuresContract {

    public interface View extends BaseView {
        void getBloodPressuresSuccess(ArrayList<BloodPressuresGetResponse> list, boolean isFirstLoad, boolean canLoadMore);

        void saveBloodPressuresSuccess();

        /**
         * hasError is true when a request failed, and false when loading stopped because no
         * further page exists.
         */
        void refreshComplete(boolean isFirstLoad, boolean hasError);
    }

    public interface Presenter extends BasePresenter<View> {

        void saveBloodPressures(String quantity);

        void getFirstBloodPressures(String uid);

        void getNextPageBloodPressures(String uid);
    }
}
