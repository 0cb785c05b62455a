/*
 * Fetches the list of companies over HTTP and passes it to the view, gated by a cached config
 * flag. On success it reads ConfigData from the disk cache. It forwards the list only when no
 * config is cached or the config's health flag is true.
 */
package com.cyteza.app.modules.health.presenter;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.HealthCompanyListGetRequest;
import com.cyteza.app.modules.entity.response.health.CompanyListResponse;
import com.cyteza.app.modules.health.contract.HalfMoonReportListContract;
import com.cyteza.app.modules.home.data.ConfigData;

import java.util.List;

public class HalfMoonReportListPresenter extends BasePresenterImpl<HalfMoonReportListContract.View> implements HalfMoonReportListContract.Presenter {

    @Override
    public void getCompanyList() {
        HealthCompanyListGetRequest request=new HealthCompanyListGetRequest();
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<CompanyListResponse>>() {
            @Override
            protected void onSuccess(List<CompanyListResponse> data) {
                if(mView!=null){
                    // Reads the object stored under "config_key" through CacheDiskUtils. A missing
                    // entry yields null, which this check treats as allowed.
                    ConfigData configData = (ConfigData) CacheDiskUtils.getInstance().getSerializable("config_key");
                    if(configData==null||configData.getHealth())
                    mView.onGetCompanyList(data);
                    // The if above has no braces, so it guards only the onGetCompanyList call.
                    // hideLoading runs whenever a view is attached, even when the list is
                    // withheld.
                    mView.hideLoading();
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
