/*
 * MVP pair for the paged goods list: the presenter loads the first or the next page from a request
 * the view fills, and it also loads the filter groups, answering through three view callbacks.
 */
package com.cyteza.app.common.mall.module.goods.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.request.GoodsListGetRequest;
import com.cyteza.app.common.mall.entity.response.GoodsFilterGetResponse;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;

import java.util.ArrayList;

public class GoodsListContract {

    public interface View extends BaseView {

        /**
         * GoodsListPresenter passes true as the last argument when the latest paging meta shows
         * pages left, and isFirstPage tells whether the request was for page 1.
         */
        void getGoodsListSuccess(ArrayList<GoodsListGetResponse> list, boolean isFirstPage, boolean isCompleted);

        /**
         * Called when a load ends without new rows: at the last page with (false, false), or on
         * failure with (isFirstPage, true).
         */
        void refreshComplete(boolean isFirstPage, boolean isCompleted);

        void getFilterDataSuccess(GoodsFilterGetResponse goodsFilterGetResponse);
    }

    public interface Presenter extends BasePresenter<View> {

        void getFirstGoodsList(boolean showLoading, GoodsListGetRequest request);

        void getNextPageGoodsList(boolean showLoading, GoodsListGetRequest request);

        void getFilterData();
    }
}
