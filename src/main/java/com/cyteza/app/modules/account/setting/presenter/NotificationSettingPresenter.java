/*
 * Binds NotificationSettingContract to the base presenter implementation without adding any
 * methods or state of its own.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.account.setting.contract.NotificationSettingContract;

public class NotificationSettingPresenter extends BasePresenterImpl<NotificationSettingContract.View> implements NotificationSettingContract.Presenter {
}
