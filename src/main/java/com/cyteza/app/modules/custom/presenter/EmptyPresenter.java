/*
 * Presenter with no behaviour of its own beyond what BasePresenterImpl gives to EmptyContract
 * views.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.custom.contract.EmptyContract;

public class EmptyPresenter extends BasePresenterImpl<EmptyContract.View> implements EmptyContract.Presenter {
}
