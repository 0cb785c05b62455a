/*
 * Pairs the view and presenter for publishing a moment; the view hears through onReleaseSuccess
 * once the request succeeds.
 */
package com.cyteza.app.modules.circle.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.circle.ReleaseMomentsPostRequest;

public class ReleaseMomentsContract {
    public interface View extends BaseView {

        void onReleaseSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void release(ReleaseMomentsPostRequest request);

    }

}
