/*
 * Loads staff and VIP lists for a company through two separate async HTTP requests. getStaffList
 * filters by level and status and takes its date range from a CompanyReportListResponse item.
 * getVipList filters by status only. Both show loading first; their callbacks hide loading and
 * deliver the list, or show the error as a toast.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.StaffListGetRequest;
import com.cyteza.app.modules.entity.request.health.VipList1GetRequest;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.entity.response.health.StaffListBean;
import com.cyteza.app.modules.health.contract.StaffListContract;

import java.util.List;

public class StaffListPresenter extends BasePresenterImpl<StaffListContract.View> implements StaffListContract.Presenter {

    @Override
    public void getStaffList(int company_id, CompanyReportListResponse item, int level, int status) {
        StaffListGetRequest request=new StaffListGetRequest();
        request.company_id=company_id;
        // The date range comes from item, so a null item throws NullPointerException here, before
        // any loading is shown or a request is sent.
        request.endDate=item.getEndDate();
        request.startDate=item.getStartDate();
        request.level=level;
        request.status=status;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<StaffListBean>>() {
            @Override
            protected void onSuccess(List<StaffListBean> data) {
                // Results reach the view only while it is attached. Otherwise the list is
                // discarded and hideLoading is not called.
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetStaffList(data);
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

    @Override
    public void getVipList(int companyId, int status) {
        // The VIP list request is scoped by company id and filtered by status. No dates or level
        // are sent.
        VipList1GetRequest request=new VipList1GetRequest();
        request.companyId=companyId;
        request.status=status;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<CompanyVipListBean>>() {
            @Override
            protected void onSuccess(List<CompanyVipListBean> data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetVipList(data);
                }
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                // Failure handling matches getStaffList: hide loading, then show the error message
                // as a toast, and only while a view is attached.
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }
}
