/*
 * Declares calls for managing one studio member by doctor id: reading profit information for an
 * int day value, setting the member's role and profit share, and removing the member. Each has its
 * own view callback, and only the read returns data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;

public class StudioMemberContract {
    public interface View extends BaseView {
        void onGetMemberProfitInfoSuccess(StudioProfitGetResponse response);
        void setMemberRoleAndProfitSuccess();
        void onRemoveMemberSuccess();
    }
    public interface Presenter extends BasePresenter<View> {
        /**
         * doctorId is a long here, while MemberDetailContract identifies members by String.
         */
        void getMemberProfitByDoctorId(long doctorId, int day);
        void setMemberRoleAndProfit(long doctorId, int role, int profit);
        void removeMember(long doctorId);
    }
}
