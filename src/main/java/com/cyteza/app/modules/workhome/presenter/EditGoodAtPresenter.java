/*
 * Binds the EditGoodAtContract view to BasePresenterImpl without adding any methods of its own.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.workhome.contract.EditGoodAtContract;

public class EditGoodAtPresenter extends BasePresenterImpl<EditGoodAtContract.View> implements EditGoodAtContract.Presenter {
}
