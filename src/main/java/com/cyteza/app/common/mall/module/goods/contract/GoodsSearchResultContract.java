/*
 * MVP pair for keyword search results: the presenter fetches a page for a key word and reports the
 * rows with paging flags, or ends the refresh when the request fails.
 */
package com.cyteza.app.common.mall.module.goods.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;

import java.util.ArrayList;

public class GoodsSearchResultContract {

    public interface View extends BaseView {

        /**
         * hasNext is true when the last paging meta shows currentPage below totalPages.
         */
        void getSearchSuccess(ArrayList<GoodsListGetResponse> goodsBeans, boolean isFirstPage, boolean hasNext);

        void refreshComplete(boolean isFirstPage, boolean hasNext);
    }

    public interface Presenter extends BasePresenter<View> {

        void getSearchData(int page, String keyWord, boolean isFirstPage);

        void getFirstSearchData(String keyWord);
    }
}
