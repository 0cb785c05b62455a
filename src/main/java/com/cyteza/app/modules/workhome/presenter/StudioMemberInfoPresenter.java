/*
 * Manages one studio member: changing their role and profit flag, fetching their profit figures
 * for a day value, and removing them from the studio. Each action sends one asynchronous request
 * between showLoading and hideLoading, forwards success to its own view callback, and shows the
 * server message as a toast on failure. The role and profit setters share one request builder and
 * use -1 to mean "leave this field out".
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.studio.StudioMemberRemoveDeleteRequest;
import com.cyteza.app.modules.entity.request.studio.StudioMemberSettingPutRequest;
import com.cyteza.app.modules.entity.request.studio.StudioProfitByDoctorIdGetRequest;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;
import com.cyteza.app.modules.workhome.contract.StudioMemberContract;

public class StudioMemberInfoPresenter extends BasePresenterImpl<StudioMemberContract.View> implements StudioMemberContract.Presenter {
    /**
     * Changes only the role; passing -1 as the profit value keeps is_profit from being set on the
     * request.
     */
    public void setMemberRole(long id, int role) {
        setMemberRoleAndProfit(id, role, -1);
    }

    /**
     * Changes only the profit flag by passing -1 for the role.
     */
    public void setMemberProfit(long id, int profit) {
        setMemberRoleAndProfit(id, -1, profit);
    }

    @Override
    public void setMemberRoleAndProfit(long id, int role, int isProfit) {
        StudioMemberSettingPutRequest request = new StudioMemberSettingPutRequest();
        request.id = id;
        // Fields are sent as strings and only when they are not -1. Example: setMemberRole(5, 2)
        // sets id 5 and role "2", and is_profit keeps the request's default. As a result, -1
        // itself can never be sent as a role or profit value.
        if (role != -1) request.role = "" + role;
        if (isProfit != -1) request.is_profit = "" + isProfit;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                hideLoading();
                mView.setMemberRoleAndProfitSuccess();
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void getMemberProfitByDoctorId(long doctorId, int day) {
        // Queries profit by doctor id and the day value as given, and the response object goes to
        // the view unchanged.
        StudioProfitByDoctorIdGetRequest profitRequest = new StudioProfitByDoctorIdGetRequest();
        profitRequest.doctorId = doctorId;
        profitRequest.day = day;
        showLoading();
        HttpManager.asyncRequest(profitRequest, new HttpManager.ResultCallback<StudioProfitGetResponse>() {
            @Override
            protected void onSuccess(StudioProfitGetResponse response) {
                hideLoading();
                mView.onGetMemberProfitInfoSuccess(response);
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void removeMember(long doctor_id) {
        StudioMemberRemoveDeleteRequest request = new StudioMemberRemoveDeleteRequest();
        request.doctor_id = doctor_id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StudioProfitGetResponse>() {
            @Override
            protected void onSuccess(StudioProfitGetResponse response) {
                hideLoading();
                // A fixed success toast is shown here before the view is notified, unlike the
                // other actions, which leave success feedback to the view.
                showToast("移除成功");
                mView.onRemoveMemberSuccess();
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
