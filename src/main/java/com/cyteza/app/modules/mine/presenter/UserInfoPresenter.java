/*
 * User-info presenter that adds nothing to BasePresenterImpl and inherits its behavior unchanged.
 */
package com.cyteza.app.modules.mine.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.mine.contract.UserInfoContract;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter  {
}
