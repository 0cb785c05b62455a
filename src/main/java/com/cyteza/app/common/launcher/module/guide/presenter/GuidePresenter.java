/*
 * Guide screen presenter; it adds nothing to BasePresenterImpl, so all its behaviour comes from
 * that base class.
 */
package com.cyteza.app.common.launcher.module.guide.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.launcher.module.guide.contract.GuideContract;

public class GuidePresenter extends BasePresenterImpl<GuideContract.View> implements GuideContract.Presenter {
}
