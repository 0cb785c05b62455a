/*
 * Posts advice for a report and fetches the goods limit amount, each as a separate async HTTP
 * request. Both methods call showLoading first. Their callbacks hide loading when a view is
 * attached, then either report success or show the error message as a toast.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.health.GoodsLimitAmountGetRequest;
import com.cyteza.app.modules.entity.request.health.HealthAdvancePostRequest;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.contract.HealthAdvanceContract;

public class HealthAdvancePresenter extends BasePresenterImpl<HealthAdvanceContract.View> implements HealthAdvanceContract.Presenter {
    
    @Override
    public void advice(int reportId, String contents, String goods) {
        // The request carries the report id, the advice text and the goods string as passed in. No
        // check for empty or null values is made here.
        HealthAdvancePostRequest request=new HealthAdvancePostRequest();
        request.reportId=reportId;
        request.contents=contents;
        request.goods=goods;
        showLoading();
        // The ResponseData body is not read. The view is only told that the post succeeded.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onAdviceSuccess();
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
    public void getLimitAmount(int companyId, int level) {
        // Uses the same request shape as GoodsListPresenter.getLimitAmount: level and companyId go
        // in, and the parsed result is passed unchanged to onGetLimitAmount.
        GoodsLimitAmountGetRequest request=new GoodsLimitAmountGetRequest();
        request.level=level;
        request.companyId=companyId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LimitAmountBean>() {
            @Override
            protected void onSuccess(LimitAmountBean data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetLimitAmount(data);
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
