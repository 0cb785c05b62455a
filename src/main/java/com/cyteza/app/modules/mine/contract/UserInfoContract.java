/*
 * Empty MVP contract for the user-info screen: a View and a Presenter typed to it.
 */
package com.cyteza.app.modules.mine.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class UserInfoContract {
    public interface View extends BaseView{
    }
    public interface Presenter extends BasePresenter<View>{
    }
}
