/*
 * View and presenter pair for listing and deleting registration sources: the presenter fetches the
 * list or deletes by integer id, and the view receives the list or a bare delete-success signal.
 */
package com.cyteza.app.modules.register.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;

import java.util.List;

public class RegistrationManagerContract {
    public interface View extends BaseView {
        void onGetList(List<RegistrationSourceResponse> list);
        void onDelSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void getDoctorRegistrationsList();
        void delRegistration(int id);
    }
}
