/*
 * Fetches keyword search results page by page, storing each reply's paging meta in a field and
 * handing the rows to the view with a flag for whether pages remain. Unlike the goods list, the
 * caller supplies the page number, and loading is always shown.
 */
package com.cyteza.app.common.mall.module.goods.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.GoodsSearchGetRequest;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.mall.module.goods.contract.GoodsSearchResultContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;

import java.util.ArrayList;

/**
 * Searches goods by key word through /goodsSearch.
 */
public class GoodsSearchResultPresenter extends BasePresenterImpl<GoodsSearchResultContract.View> implements GoodsSearchResultContract.Presenter {

    /**
     * Paging meta of the latest search reply. It is null before any reply and is not reset when
     * the key word changes.
     */
    ResponsePagination pagination;

    @Override
    public void getSearchData(int page, String keyWord, final boolean isFirstPage) {
        GoodsSearchGetRequest request = new GoodsSearchGetRequest();
        request.keyWord = keyWord;
        request.page = page;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<GoodsListGetResponse>>() {
            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onSuccess(ArrayList<GoodsListGetResponse> data) {
                hideLoading();
                // hasNext example: currentPage 2 of totalPages 5 gives true, 5 of 5 gives false,
                // and missing meta gives false.
                mView.getSearchSuccess(data, isFirstPage, pagination != null && pagination.currentPage < pagination.totalPages);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
                // A failure reports the page kind of the failed call with hasNext set to true.
                mView.refreshComplete(isFirstPage, true);
            }
        });
    }

    @Override
    public void getFirstSearchData(String keyWord) {
        // A first search always asks for page 1 and marks the result as the first page.
        getSearchData(1, keyWord, true);
    }
}
