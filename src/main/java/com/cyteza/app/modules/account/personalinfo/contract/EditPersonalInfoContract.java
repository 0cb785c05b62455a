/*
 * Declares the edit-info screen contract: the presenter takes a doctor-info modify request, and
 * the view is told when that update succeeds.
 */
package com.cyteza.app.modules.account.personalinfo.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.ModifyDoctorInfoPutRequest;

public class EditPersonalInfoContract {

    public interface View extends BaseView {

        void modifyDoctorInfoSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void modifyDoctorInfo(ModifyDoctorInfoPutRequest request);
    }

}
