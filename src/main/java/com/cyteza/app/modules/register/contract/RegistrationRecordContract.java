/*
 * View and presenter pair for a registration's sign-up records: given a registration id string,
 * the presenter fetches the registered users or the share info, and each result goes to its own
 * view callback.
 */
package com.cyteza.app.modules.register.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.registration.RegistrationShareInfoResponse;
import com.cyteza.app.modules.entity.response.registration.RegistrationUserResponse;

import java.util.List;

public class RegistrationRecordContract {
    public interface View extends BaseView {
        void onGetList(List<RegistrationUserResponse> list);
        /**
         * Receives the whole share-info response object, not just a URL string.
         */
        void onGetShareUrl(RegistrationShareInfoResponse registrationShareInfoResponse);
    }

    public interface Presenter extends BasePresenter<RegistrationRecordContract.View> {
        void getRegisteredUsersList(String registrationId);
        void getShareUrl(String registrationId);
    }
}
