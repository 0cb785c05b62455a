/*
 * Defines how the assistant-list screen and its presenter talk to each other. The presenter loads
 * a doctor's assistants or removes one by record id, and answers through setAssistantList and
 * onCancleAssistant.
 */
package com.cyteza.app.modules.assistant.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

import java.util.List;

public class AssistantListContract {
    public interface View extends BaseView{

        void setAssistantList(List<DoctorInfoGetResponse>data);
        void onCancleAssistant();

    }
    public interface  Presenter extends BasePresenter<View> {

          void getAssistantList(String doctor_user_id);
          /**
           * Takes the list item's id field, not its user_id.
           */
          void cancleDoctorAssistant(String id)  ;

    }
}
