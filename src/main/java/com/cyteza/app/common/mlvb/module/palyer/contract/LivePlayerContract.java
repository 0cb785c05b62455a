/*
 * Groups the live player screen's view and presenter interfaces, neither of which adds members to
 * its MVP base.
 */
package com.cyteza.app.common.mlvb.module.palyer.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class LivePlayerContract {

    public interface View extends BaseView {

    }
    public interface Presenter extends BasePresenter<View> {

    }

}
