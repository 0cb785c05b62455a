/*
 * Pairs a view and presenter for creating a studio group: the presenter takes a filled
 * CreateStudioGroupPostRequest, and onCreateSuccess tells the view without passing any data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.studio.CreateStudioGroupPostRequest;

public class CreateStudioGroupContract {
    public interface View extends BaseView {
        void onCreateSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void createGroup(CreateStudioGroupPostRequest request);
    }
}
