/*
 * Backs the member detail screen. It loads a member's profit for a number of days, reads and sets
 * the member's profit share, and deletes the member. Each method builds its own request, sends it
 * through HttpManager and forwards either the result or the server's error message to the view.
 * The calls are independent and share no state, and only deleteMember shows a loading indicator.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.DeleteMemberDeleteRequest;
import com.cyteza.app.modules.entity.request.GetMemberProfitGetRequest;
import com.cyteza.app.modules.entity.request.GetMemberShardProfitGetRequest;
import com.cyteza.app.modules.entity.request.SetMemberShardProfitPutRequest;
import com.cyteza.app.modules.entity.response.GetMemberProfitGetResponse;
import com.cyteza.app.modules.entity.response.GetMemberShardProfitGetResponse;
import com.cyteza.app.modules.workhome.contract.MemberDetailContract;

public class MemberDetailPresenter extends BasePresenterImpl<MemberDetailContract.View> implements MemberDetailContract.Presenter {

    @Override
    public void getMemberProfit(String doctorId, int day) {
        GetMemberProfitGetRequest request = new GetMemberProfitGetRequest();
        request.doctorId = doctorId;
        // day is sent unchanged, and no range check happens here.
        request.day = day;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<GetMemberProfitGetResponse>() {
            @Override
            protected void onSuccess(GetMemberProfitGetResponse data) {
                mView.setMemberProfit(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
            }
        });
    }

    @Override
    public void deleteMember(String doctor_id) {
        // Loading is shown before the request is built and is hidden in both callbacks.
        mView.showLoading();
        DeleteMemberDeleteRequest request = new DeleteMemberDeleteRequest();
        request.doctor_id = doctor_id;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The view is told of the deletion before the indicator is hidden.
                mView.memberDeleteSuccess();
                mView.hideLoading();

            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }
        });
    }

    @Override
    public void setMemberShardProfit(String shard_profit, String doctor_id) {
        SetMemberShardProfitPutRequest request = new SetMemberShardProfitPutRequest();
        request.shard_profit = shard_profit;
        request.doctor_id = doctor_id;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // On success the view receives the same string that was sent, not a value read
                // back from the server.
                mView.setMemberPercentSuccess(shard_profit);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
            }
        });

    }

    @Override
    public void getMemberShardProfit(String doctorId) {
        GetMemberShardProfitGetRequest request = new GetMemberShardProfitGetRequest();
        request.doctorId = doctorId;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<GetMemberShardProfitGetResponse>() {
            @Override
            protected void onSuccess(GetMemberShardProfitGetResponse data) {
                // The result object goes to the view unchanged. On failure only the message is
                // shown.
                mView.getMemberPercentSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showToast(message);
            }
        });
    }
}
