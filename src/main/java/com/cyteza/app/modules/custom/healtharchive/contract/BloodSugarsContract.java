/*
 * Defines a paged blood sugar list. The presenter loads the first or next page for a user id, and
 * the view gets each page with first-load and more-pages flags.
 */
package com.cyteza.app.modules.custom.healtharchive.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.BloodSugarsGetResponse;

import java.util.ArrayList;

public class BloodSugarsContract{

    public interface View extends BaseView {
        void getBloodSugarsSuccess(ArrayList<BloodSugarsGetResponse> list, boolean isFirstLoad, boolean canLoadMore);

        void saveBloodSugarsSuccess();

        /**
         * hasError is true after a failed request, and false when there was no further page to
         * load.
         */
        void refreshComplete(boolean isFirstLoad, boolean hasError);
    }

    public interface Presenter extends BasePresenter<View> {

        void getFirstBloodSugars(String uid);

        void getNextPageBloodSugars(String uid);
    }
}
