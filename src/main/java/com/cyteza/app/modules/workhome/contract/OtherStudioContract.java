/*
 * Pairs a view and presenter for another studio's page: getStudioInfo fetches a
 * DoctorStudioInfoGetResponse by id, and applyToJoinStudio reports success through applySuccess,
 * which carries no data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;

public class OtherStudioContract {
    public interface View extends BaseView {
        void getStudioInfoSuccess(DoctorStudioInfoGetResponse response);
        void applySuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void getStudioInfo(String id);
        void applyToJoinStudio(String id);
    }
}
