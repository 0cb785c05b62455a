/*
 * Loads the goods list and the limit amount for a company level over HTTP. Each method builds its
 * request, calls showLoading and starts an async request. That request's callback hides loading
 * and passes on the data, or shows the error message as a toast. The two calls share no state and
 * can be made in either order.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.health.GoodsLimitAmountGetRequest;
import com.cyteza.app.modules.entity.request.health.GoodsListGetRequest;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.contract.GoodsListContract;

import java.util.List;

public class GoodsListPresenter extends BasePresenterImpl<GoodsListContract.View>implements GoodsListContract.Presenter {

    @Override
    public void getGoodsList(int companyId, int level) {
        GoodsListGetRequest request=new GoodsListGetRequest();
        request.level=level;
        // showLoading runs before the request starts, so each callback below is responsible for
        // calling hideLoading.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<GoodsBean>>() {
            @Override
            protected void onSuccess(List<GoodsBean> data) {
                // A null mView means no view is attached. The response is then discarded without
                // hiding loading or showing a toast.
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetGoodsList(data);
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
        GoodsLimitAmountGetRequest request=new GoodsLimitAmountGetRequest();
        request.level=level;
        // The limit request is keyed by both the level and the company id passed in.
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
                // On failure only the error message reaches the view. The numeric code is not
                // passed on.
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }
}
