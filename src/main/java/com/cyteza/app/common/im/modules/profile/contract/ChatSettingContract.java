/*
 * MVP contract of the chat settings screen: the presenter fetches a doctor's info by id and the
 * view shows it.
 */
package com.cyteza.app.common.im.modules.profile.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.im.entity.response.DoctorsDoctorIdGetResponse;

public class ChatSettingContract {
    public interface View extends BaseView {
        void showDoctorInfo(DoctorsDoctorIdGetResponse doctorInfo);
    }

    public interface Presenter extends BasePresenter<View> {
        void getDoctorInfo(String doctorId);
    }
}
