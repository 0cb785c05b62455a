/*
 * Pairs an empty account-home view interface with a presenter typed to it, adding no methods
 * beyond the base contracts.
 */
package com.cyteza.app.modules.account.home.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class AccountContract {

    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }

}
