/*
 * View and presenter pair for creating or updating a registration source; add and update both
 * report back through the one onCommitSuccess callback.
 */
package com.cyteza.app.modules.register.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;

public class AddReserveRegistrationContract {
    public interface View extends BaseView {
        void onCommitSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void addDoctorRegistrations(RegistrationSourceResponse data);
        void updateDoctorRegistrations(RegistrationSourceResponse data);

    }
}
