/*
 * Loads the goods list one page at a time through a request object the screen owns, and keeps the
 * last reply's paging meta in a field. That field decides the next page number and whether more
 * pages exist. A first-page call resets page to 1. A next-page call falls back to the first page
 * until some meta has been parsed, and stops with refreshComplete at the last page. The filter
 * groups load separately, with no loading indicator, and only toast on failure.
 */
package com.cyteza.app.common.mall.module.goods.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.GoodsFilterGetRequest;
import com.cyteza.app.common.mall.entity.request.GoodsListGetRequest;
import com.cyteza.app.common.mall.entity.response.GoodsFilterGetResponse;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.mall.module.goods.contract.GoodsListContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;

import java.util.ArrayList;

/**
 * Pages through /goodsList with the sort and filter fields the screen puts into the request, and
 * loads the filter groups.
 */
public class GoodsListPresenter extends BasePresenterImpl<GoodsListContract.View> implements GoodsListContract.Presenter {

    /**
     * Paging meta of the last response; null until a page has been parsed.
     */
    ResponsePagination pagination;

    @Override
    public void getFirstGoodsList(boolean showLoading, GoodsListGetRequest request) {
        // The request is changed in place, so the caller's object carries page 1 afterwards and
        // later next-page calls build on it.
        request.page = 1;
        getGoodsList(showLoading, request, true);
    }

    @Override
    public void getNextPageGoodsList(boolean showLoading, GoodsListGetRequest request) {
        // No meta yet means no page has been parsed, so the next-page request starts over from
        // page 1.
        if (pagination == null) {
            getFirstGoodsList(showLoading, request);
            return;
        }
        // currentPage 3 of totalPages 3 stops here without sending anything; currentPage 2 of 3
        // goes on to ask for page 3.
        if (pagination.currentPage >= pagination.totalPages) {
            mView.refreshComplete(false, false);
            return;
        }
        request.page = pagination.currentPage + 1;
        getGoodsList(showLoading, request, false);
    }

    @Override
    public void getFilterData() {
        HttpManager.asyncRequest(new GoodsFilterGetRequest(), new HttpManager.ResultCallback<GoodsFilterGetResponse>() {
            @Override
            protected void onSuccess(GoodsFilterGetResponse data) {
                mView.getFilterDataSuccess(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                showToast(message);
            }
        });
    }

    /**
     * Shared by both page paths; showLoading only controls the spinner, while the hide calls in
     * the callbacks run either way.
     */
    private void getGoodsList(final boolean showLoading, GoodsListGetRequest request, final boolean isFirstPage) {
        if (showLoading) {
            showLoading();
        }
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<GoodsListGetResponse>>() {
            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                // The meta of every reply, whether first page or not, replaces the stored
                // pagination; if fromMetaJson gives null, the pages-left flag below becomes false.
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onSuccess(ArrayList<GoodsListGetResponse> data) {
                hideLoading();
                // The third argument is true while pages remain: currentPage 1 of totalPages 4
                // gives true, and 4 of 4 gives false.
                mView.getGoodsListSuccess(data, isFirstPage, pagination != null && pagination.currentPage < pagination.totalPages);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
                // A failure reports the page kind of the failed call, together with true.
                mView.refreshComplete(isFirstPage, true);
            }
        });
    }
}
