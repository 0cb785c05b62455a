/*
 * Fetches one company's report list over HTTP and hands it to the attached view. getCompanyDetail
 * builds a request with the id and shows loading. The async callback then hides loading and
 * delivers either the list or the error text as a toast.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.CompanyHealthReportDetailGetRequest;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.health.contract.CompanyReportListContract;

import java.util.List;

public class CompanyReportListPresenter extends BasePresenterImpl<CompanyReportListContract.View> implements CompanyReportListContract.Presenter {

    @Override
    public void getCompanyDetail(int id) {
        CompanyHealthReportDetailGetRequest request=new CompanyHealthReportDetailGetRequest();
        request.id=id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<CompanyReportListResponse>>() {
            @Override
            protected void onSuccess(List<CompanyReportListResponse> list) {
                // When mView is null no view is attached, so the result is dropped and hideLoading
                // is not called.
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetCompanyDetail(list);
                }

            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }
}
