/*
 * Binds AboutContract to the base presenter implementation and adds no behaviour of its own.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.account.setting.contract.AboutContract;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View> implements AboutContract.Presenter {
}
