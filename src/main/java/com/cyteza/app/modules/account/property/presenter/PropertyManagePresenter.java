/*
 * Requests the account's property information through HttpManager and passes the single response
 * to the view. Loading is shown first and hidden in either callback, and a failure becomes a toast
 * of the server message.
 */
package com.cyteza.app.modules.account.property.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.account.property.contract.PropertyManageContract;
import com.cyteza.app.modules.entity.request.property.PropertyManageGetRequest;
import com.cyteza.app.modules.entity.response.property.PropertyResponse;

public class PropertyManagePresenter extends BasePresenterImpl<PropertyManageContract.View> implements PropertyManageContract.Presenter {
    @Override
    public void getPropertyInfo() {
        // No fields are set on this request, so the call takes nothing from the caller.
        PropertyManageGetRequest request = new PropertyManageGetRequest();
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<PropertyResponse>(){
            @Override
            protected void onSuccess(PropertyResponse responseData) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetPropertyInfo(responseData);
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
