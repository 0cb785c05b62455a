/*
 * Declares the main studio screen. The presenter covers loading studio info and the notice,
 * joining, exiting, deleting or disbanding a studio, setting a member's role and profit, sharing
 * out profit, reading profit, and loading chat groups. Most requests have their own view callback,
 * and results come back as response objects or as plain success signals.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioChatGroupResponse;
import com.cyteza.app.modules.entity.response.studio.StudioNoticeGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;

import java.util.List;

public class WorkhomeContract {
    public interface View extends BaseView {
        void getStudioInfoSuccess(DoctorStudioInfoGetResponse studioInfo);
        void applySuccess();
        void exitStudioSuccess();
        void getStudioNoticeSuccess(StudioNoticeGetResponse noticeGetResponse);
        /**
         * Receives the profit as a long, while setMemberRoleAndProfit sends it as an int.
         */
        void onSetMemberRoleAndProfitSuccess(long profit);
        void studioDeleteSuccess();
        void setStudioProfit(StudioProfitGetResponse profitGetResponse);
        void onGetChatGroupSuccess(List<StudioChatGroupResponse> chatGroups);
        void onDisbandStudioSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void getStudioInfo(String studioId);
        void applyToJoinStudio(String studioId);
        void exitStudio(String studioId);
        /**
         * The notice is looked up by a doctor id rather than a studio id, and its result arrives
         * through getStudioNoticeSuccess.
         */
        void getDoctorStudioNotice(String doctorId);
        void setMemberRoleAndProfit(long doctorId, int role, int profit);
        void doctorStudiosDelete(String studioId);
        /**
         * No callback in this View is named for the profit-sharing request.
         */
        void doctorStudiosShardProfit(String studioId);
        /**
         * The profit read takes a member id and an int type; its result reaches the view through
         * setStudioProfit.
         */
        void getStudioProfit(String memberId,int type);
        /**
         * Takes no id; the groups arrive as a List through onGetChatGroupSuccess.
         */
        void getStudioChatGroup();
        void disbandStudio(String studioId);
    }
}
