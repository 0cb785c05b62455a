/*
 * Presenter for the base-info screen; it inherits everything from the base presenter and declares
 * no behavior of its own.
 */
package com.cyteza.app.modules.account.certification.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.account.certification.contract.CertificationBaseInfoContract;

public class CertificationBaseInfoPresenter extends BasePresenterImpl<CertificationBaseInfoContract.View> implements CertificationBaseInfoContract.Presenter {

}
