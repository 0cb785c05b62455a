/*
 * Fetches the answers of one staff health report over HTTP and hands them to the view.
 * getHealthReport sets the report id, shows loading and starts the request. The callback hides
 * loading and delivers the data, or shows the error message as a toast.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.StaffHealthReportAnswerGetRequest;
import com.cyteza.app.modules.entity.response.health.StaffHealthReportResponse;
import com.cyteza.app.modules.health.contract.StaffHealthQAListContract;

public class StaffHealthQAListPresenter extends BasePresenterImpl<StaffHealthQAListContract.View> implements StaffHealthQAListContract.Presenter {
    
    @Override
    public void getHealthReport(int reportId) {
        StaffHealthReportAnswerGetRequest request=new StaffHealthReportAnswerGetRequest();
        request.reportId=reportId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StaffHealthReportResponse>() {
            @Override
            protected void onSuccess(StaffHealthReportResponse data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetHealthReport(data);
                }
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                // Failure shows only the error message, and the numeric code is dropped. Nothing
                // at all is shown if no view is attached.
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }
}
