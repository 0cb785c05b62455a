/*
 * Pairs a view and presenter for a studio's VIP groups: getVIPGroupList takes a studio id, and the
 * view receives a List of StudioVIPGroupEntity.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.StudioVIPGroupEntity;

import java.util.List;

public class StudioVipGroupListContract {
    public interface View extends BaseView {

        void onGetVIPGroupListSuccess(List<StudioVIPGroupEntity> groupList);
    }

    public interface Presenter extends BasePresenter<View> {
        void getVIPGroupList(String studioId);
    }
}
