/*
 * Presenter for HomePageContract that adds nothing to the base presenter implementation.
 */
package com.cyteza.app.modules.home.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.home.contract.HomePageContract;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View> implements HomePageContract.Presenter {

}
