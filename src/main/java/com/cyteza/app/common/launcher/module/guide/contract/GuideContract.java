/*
 * Empty MVP contract that pairs the guide view with its presenter; neither side adds calls to the
 * base ones.
 */
package com.cyteza.app.common.launcher.module.guide.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public interface GuideContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
