/*
 * Loads the VIP list for one company. getVipList sends the company id through HttpManager while a
 * loading indicator is shown. It then hides the indicator and either passes the list to
 * onGetVipList or shows the error text as a toast. Both callbacks do nothing once mView is null.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.VipListGetRequest;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.health.contract.VipListContract;

import java.util.List;

public class VipListPresenter extends BasePresenterImpl<VipListContract.View> implements VipListContract.Presenter {

    @Override
    public void getVipList(int companyId) {
        VipListGetRequest request=new VipListGetRequest();
        request.companyId=companyId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<CompanyVipListBean>>() {
            @Override
            protected void onSuccess(List<CompanyVipListBean> data) {
                if (null!=mView){
                    mView.hideLoading();
                    mView.onGetVipList(data);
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
