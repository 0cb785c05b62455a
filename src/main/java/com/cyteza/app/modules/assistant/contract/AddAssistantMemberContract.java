/*
 * Defines how the add-assistant screen and its presenter talk to each other. The presenter
 * searches by phone or adds an assistant by user id, and answers through the view's two callbacks.
 */
package com.cyteza.app.modules.assistant.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

import java.util.List;

public class AddAssistantMemberContract {
    public interface View extends BaseView{
        /**
         * data is null when the search failed with error code 10012.
         */
        void onGetAssistantInfo(List<DoctorInfoGetResponse> data);
        void onAddDoctorAssistant();

    }
    public interface  Presenter extends BasePresenter<View> {
       void searchAssistantInfoByPhone(String phone);
       void addDoctorAssistant(String assistantId);

    }
}
