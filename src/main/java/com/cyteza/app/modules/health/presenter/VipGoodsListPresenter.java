/*
 * Runs three server calls for the goods-per-level screen, each keyed by a company id and a level:
 * saving a goods selection, loading the goods list and loading the spending limit. Every method
 * has the same shape: fill a request, call showLoading, send it through HttpManager, then in
 * either callback hide loading before reporting success to the view or showing the error text as a
 * toast. The presenter keeps no state between calls, so the view decides the order they run in.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.health.GoodsLimitAmountGetRequest;
import com.cyteza.app.modules.entity.request.health.UpdateCompanyGoodsPostRequest;
import com.cyteza.app.modules.entity.request.health.VipGoodsListGetRequest;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.contract.VipGoodsListContract;

import java.util.List;

public class VipGoodsListPresenter extends BasePresenterImpl<VipGoodsListContract.View> implements VipGoodsListContract.Presenter {

    /**
     * The goods string is posted exactly as given. On success the returned ResponseData is ignored
     * and the view is only told that the update worked.
     */
    @Override
    public void updateGoods(int companyId, int level, String goods) {
        UpdateCompanyGoodsPostRequest request=new UpdateCompanyGoodsPostRequest();
        request.companyId=companyId;
        request.level=level;
        request.goods=goods;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                // If the view has detached before the response arrives, this check drops the reply
                // and no UI is touched.
                if (null!=mView){
                    mView.hideLoading();
                    mView.onUpdateGoodsSuccess();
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

    /**
     * The list goes to onGetGoodsList unchanged, and an empty list is passed on like any other.
     */
    @Override
    public void getGoodsList(int companyId, int level) {
        VipGoodsListGetRequest request=new VipGoodsListGetRequest();
        request.companyId=companyId;
        request.level=level;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<GoodsBean>>() {
            @Override
            protected void onSuccess(List<GoodsBean> data) {
                if (null!=mView){
                    mView.hideLoading();
                    mView.onGetGoodsList(data);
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

    /**
     * On success the limit bean goes to onGetLimitAmount. A failure only produces a toast, so the
     * view never receives a limit in that case.
     */
    @Override
    public void getLimitAmount(int companyId, int level) {
        GoodsLimitAmountGetRequest request=new GoodsLimitAmountGetRequest();
        request.level=level;
        request.companyId=companyId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LimitAmountBean>() {
            @Override
            protected void onSuccess(LimitAmountBean data) {
                if (null!=mView){
                    mView.hideLoading();
                    mView.onGetLimitAmount(data);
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
