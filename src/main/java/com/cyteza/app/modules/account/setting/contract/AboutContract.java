/*
 * Pairs an empty View with an empty Presenter; neither adds anything beyond the base MVP
 * interfaces.
 */
package com.cyteza.app.modules.account.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class AboutContract {

    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }
}
