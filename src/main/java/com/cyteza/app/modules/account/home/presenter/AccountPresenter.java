/*
 * Presenter for the account home screen; it adds nothing to the base implementation and sends no
 * requests.
 */
package com.cyteza.app.modules.account.home.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.account.home.contract.AccountContract;

public class AccountPresenter extends BasePresenterImpl<AccountContract.View> implements AccountContract.Presenter {

}
