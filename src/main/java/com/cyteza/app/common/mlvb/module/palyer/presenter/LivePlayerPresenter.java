/*
 * Presenter for the live player screen; it adds no behavior beyond the base presenter
 * implementation it extends.
 */
package com.cyteza.app.common.mlvb.module.palyer.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mlvb.module.palyer.contract.LivePlayerContract;

public class LivePlayerPresenter extends BasePresenterImpl<LivePlayerContract.View> implements LivePlayerContract.Presenter {


}
