/*
 * Fetches the user's address list with a fixed request and hands the whole reply to the view,
 * hiding loading in both outcomes.
 */
package com.cyteza.app.common.mall.module.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.AddressListGetRequest;
import com.cyteza.app.common.mall.entity.response.AddressListGetResponse;
import com.cyteza.app.common.mall.module.setting.contract.AddressListContract;
import com.cyteza.app.common.net.HttpManager;

import java.util.ArrayList;

public class AddressListPresenter extends BasePresenterImpl<AddressListContract.View> implements AddressListContract.Presenter {

    @Override
    public void getAddressList() {
        showLoading();
        // The request carries no parameters, so every call asks for the full list again.
        HttpManager.asyncRequest(new AddressListGetRequest(), new HttpManager.ResultCallback<ArrayList<AddressListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<AddressListGetResponse> data) {
                hideLoading();
                mView.showAddressList(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                // On failure only a toast appears, and the view keeps whatever it showed before.
                showToast(message);
            }
        });
    }
}
