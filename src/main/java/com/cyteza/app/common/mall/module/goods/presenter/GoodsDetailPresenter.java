/*
 * Builds a detail request from the goods id and shows loading before the async call. Both
 * callbacks hide loading before they call the view, so one reply always closes the spinner.
 * Success passes the parsed detail on, and failure passes only the message.
 */
package com.cyteza.app.common.mall.module.goods.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.GoodsDetailGetRequest;
import com.cyteza.app.common.mall.entity.response.GoodsDetailGetResponse;
import com.cyteza.app.common.mall.module.goods.contract.GoodsDetailContract;
import com.cyteza.app.common.net.HttpManager;

/**
 * Loads one goods' detail; a failure closes the screen through the view's error dialog.
 */
public class GoodsDetailPresenter extends BasePresenterImpl<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    @Override
    public void goodsDetail(String goodsId) {
        GoodsDetailGetRequest request = new GoodsDetailGetRequest();
        request.goodsId = goodsId;
        // Loading is shown here and hidden in whichever callback runs, which keeps the pair
        // balanced for a single reply.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<GoodsDetailGetResponse>() {
            @Override
            protected void onSuccess(GoodsDetailGetResponse data) {
                hideLoading();
                mView.getGoodsDetailSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                // The failure message goes to the view, which shows it and exits. Unlike the other
                // presenters in this module, this one shows no toast here.
                mView.showErrorDialogAndExit(message);
            }
        });
    }
}
