/*
 * Binds SettingContract to the base presenter implementation and adds no behaviour of its own.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.account.setting.contract.SettingContract;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {
}
