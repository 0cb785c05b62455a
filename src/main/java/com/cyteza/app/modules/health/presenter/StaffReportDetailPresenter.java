/*
 * Fetches one staff member's health data for the detail screen. getStaffReport puts the given id
 * into a request, shows loading and sends the request asynchronously through HttpManager. Either
 * callback hides loading first, then passes the bean to the view or shows the error text as a
 * toast. Both callbacks skip all UI work when mView is null, so a reply that arrives after the
 * view has detached is dropped.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.StaffHealthDataDetailGetRequest;
import com.cyteza.app.modules.entity.response.health.StaffHealthDataBean;
import com.cyteza.app.modules.health.contract.StaffReportDetailContract;

public class StaffReportDetailPresenter extends BasePresenterImpl<StaffReportDetailContract.View> implements StaffReportDetailContract.Presenter {

    @Override
    public void getStaffReport(int id) {
        StaffHealthDataDetailGetRequest request=new StaffHealthDataDetailGetRequest();
        // The method's id argument is sent as the request's user_id field.
        request.user_id=id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StaffHealthDataBean>() {
            @Override
            protected void onSuccess(StaffHealthDataBean data) {
                if (null!=mView){
                    mView.hideLoading();
                    mView.onGetStaffReportDetail(data);
                }
            }

            @Override
            protected void onFailure(int code, String errorInfo) {
                if (null!=mView){
                    mView.hideLoading();
                    mView.showToast(errorInfo);
                }
            }
        });
    }
}
