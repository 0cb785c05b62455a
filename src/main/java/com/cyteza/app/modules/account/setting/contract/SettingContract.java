/*
 * Pairs an empty View with an empty Presenter; both only inherit the base MVP interfaces.
 */
package com.cyteza.app.modules.account.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class SettingContract {

    public interface View extends BaseView{

    }

    public interface Presenter extends BasePresenter<View> {

    }
}
