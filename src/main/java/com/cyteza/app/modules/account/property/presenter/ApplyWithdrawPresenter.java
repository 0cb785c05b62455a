/*
 * Turns withdrawal and bank-list calls into requests sent through HttpManager and routes each
 * asynchronous result back to the attached view. Both methods show loading before sending and hide
 * it in every callback, so the indicator is cleared on success and on failure alike. Each callback
 * checks mView for null because the view may be gone by the time the response arrives, in which
 * case the result is dropped.
 */
package com.cyteza.app.modules.account.property.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.account.property.contract.ApplyWithdrawContract;
import com.cyteza.app.modules.entity.request.property.BankListGetRequest;
import com.cyteza.app.modules.entity.request.property.WithdrawPostRequest;
import com.cyteza.app.modules.entity.response.property.BankResponse;

import java.util.List;

public class ApplyWithdrawPresenter extends BasePresenterImpl<ApplyWithdrawContract.View> implements ApplyWithdrawContract.Presenter {
    @Override
    public void withdraw(String bank,String bank_name,String real_name,String card_number,String money) {
        // The form values are copied into the request unchanged; no validation happens here,
        // because the activity checks for empty fields before calling.
        WithdrawPostRequest request = new WithdrawPostRequest();
        request.bank = bank;
        request.bank_name = bank_name;
        request.real_name = real_name;
        request.card_number = card_number;
        request.money = money;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>(){
            @Override
            protected void onSuccess(ResponseData responseData) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onWithdrawSuccess();
                }
            }
            @Override
            protected void onFailure(int errorCode, String message) {
                if(mView!=null){
                    mView.hideLoading();
                    // On failure the server message is toasted and onWithdrawSuccess is never
                    // sent, so the form stays open for another attempt.
                    mView.showToast(message);
                }
            }
        });
    }

    @Override
    public void getBankList() {
        BankListGetRequest request = new BankListGetRequest();
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<BankResponse>>(){
            @Override
            protected void onSuccess(List<BankResponse> responseDatas) {
                if(mView!=null){
                    mView.hideLoading();
                    // The list is forwarded as received, even if null; the view ignores a null
                    // list.
                    mView.onGetBankList(responseDatas);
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
