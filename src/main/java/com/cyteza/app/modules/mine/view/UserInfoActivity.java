/*
 * Activity for the user-info screen that runs the base viewInit and then sets activity_user_info
 * as its content view. Presenter creation and attachment are left to MVPBaseActivity through its
 * type parameters.
 */
package com.cyteza.app.modules.mine.view;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.mine.contract.UserInfoContract;
import com.cyteza.app.modules.mine.presenter.UserInfoPresenter;

public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View, UserInfoContract.Presenter, UserInfoPresenter> implements UserInfoContract.View {

    @Override
    protected void viewInit() {
        super.viewInit();
        this.setContentView(R.layout.activity_user_info);
    }
}
