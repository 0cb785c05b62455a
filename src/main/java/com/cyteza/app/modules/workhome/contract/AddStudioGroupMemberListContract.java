/*
 * Pairs a view and presenter for loading a studio's doctors: getStudioDocList takes a studio id,
 * and the view receives the doctors as a List of DoctorInfoGetResponse.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

import java.util.List;

public class AddStudioGroupMemberListContract {
    public interface View extends BaseView {

        void onGetDocListSuccess(List<DoctorInfoGetResponse> response);
    }

    public interface Presenter extends BasePresenter<View> {

        void getStudioDocList(String studioId);
    }
}
