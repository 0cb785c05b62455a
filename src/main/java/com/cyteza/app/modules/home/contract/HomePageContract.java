/*
 * Empty MVP contract for the home page: neither the view nor the presenter adds anything to the
 * base interfaces.
 */
package com.cyteza.app.modules.home.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class HomePageContract {
    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
