/*
 * Declares the personal-info screen contract: the presenter loads a doctor's info by account id
 * and submits modify requests, while the view receives the loaded record and a success signal.
 */
package com.cyteza.app.modules.account.personalinfo.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.ModifyDoctorInfoPutRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

public class PersonalInfoContract {

    public interface View extends BaseView {

        void setDoctorInfo(DoctorInfoGetResponse response);

        void modifyDoctorInfoSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void getDoctorInfo(String accountId);

        void modifyDoctorInfo(ModifyDoctorInfoPutRequest request);
    }
}
