/*
 * Loads a single bill by id through HttpManager and hands the parsed record to the view. Loading
 * is shown before the request and hidden in both callbacks, and a null view at callback time drops
 * the result.
 */
package com.cyteza.app.modules.account.property.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.property.contract.BillDetailContract;
import com.cyteza.app.modules.entity.request.property.BillDetailGetRequest;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;

public class BillDetailPresenter extends BasePresenterImpl<BillDetailContract.View> implements BillDetailContract.Presenter {
    @Override
    public void getBillDetail(int id) {
        BillDetailGetRequest request = new BillDetailGetRequest();
        // The id is sent as billId; the detail activity never calls this with 0, since it closes
        // instead.
        request.billId = id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<PropertyBillResponse>(){
            @Override
            protected void onSuccess(PropertyBillResponse responseData) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetBillDetail(responseData);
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
