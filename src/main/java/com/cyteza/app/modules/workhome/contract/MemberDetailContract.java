/*
 * Declares the member detail screen's calls, each keyed by a member id given as a String. The
 * presenter reads or sets a member's profit share, deletes the member, and reads the member's
 * profit for an int type. Each request has its own view callback, and only the read calls return
 * response objects.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.GetMemberProfitGetResponse;
import com.cyteza.app.modules.entity.response.GetMemberShardProfitGetResponse;

public class MemberDetailContract {
    public interface View extends BaseView{
        void getMemberPercentSuccess(GetMemberShardProfitGetResponse response);
        /**
         * Receives the percentage as a String, the same type that setMemberShardProfit sends.
         */
        void setMemberPercentSuccess(String percent);
        void memberDeleteSuccess();
        void setMemberProfit(GetMemberProfitGetResponse response);
    }

    public interface Presenter extends BasePresenter<View> {
        void getMemberShardProfit(String memberId);
        void setMemberShardProfit(String memberId,String percent);
        void deleteMember(String memberId);
        /**
         * This is the only call here that takes an extra int type; its result reaches the view
         * through setMemberProfit.
         */
        void getMemberProfit(String memberId,int type);
    }
}
