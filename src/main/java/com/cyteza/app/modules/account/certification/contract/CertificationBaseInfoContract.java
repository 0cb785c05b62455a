/*
 * Pairs a view interface and a presenter interface for the base-info screen, and neither adds
 * methods to its base.
 */
package com.cyteza.app.modules.account.certification.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class CertificationBaseInfoContract {
    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }
}
