/*
 * Fetches the bill record list for a type and date through HttpManager and delivers it to the
 * view. Loading is shown before sending and hidden in whichever callback runs, and a failure is
 * reported as a toast of the server message.
 */
package com.cyteza.app.modules.account.property.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.property.contract.BillRecordContract;
import com.cyteza.app.modules.entity.request.property.PropertyBillListGetRequest;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;

import java.util.List;

public class BillRecordPresenter extends BasePresenterImpl<BillRecordContract.View> implements BillRecordContract.Presenter {
    @Override
    public void getRecordList(int billType, String billDate) {
        PropertyBillListGetRequest request = new PropertyBillListGetRequest();
        // Both filters go into the request exactly as given; no defaulting or range check is
        // applied here, so callers decide which type values and date formats are sent.
        request.billType = billType;
        request.billDate = billDate;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<PropertyBillResponse>>(){
            @Override
            protected void onSuccess(List<PropertyBillResponse> responseData) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetRecordList(responseData);
                }
            }
            @Override
            protected void onFailure(int errorCode, String message) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(message);
                }
            }
        });
    }
}
