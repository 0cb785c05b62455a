/*
 * MVP pair for goods detail: the presenter takes a goods id and answers the view either with the
 * loaded detail or with an error message that the view shows before leaving.
 */
package com.cyteza.app.common.mall.module.goods.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.response.GoodsDetailGetResponse;

public class GoodsDetailContract {

    public interface View extends BaseView {

        void getGoodsDetailSuccess(GoodsDetailGetResponse response);

        void showErrorDialogAndExit(String message);
    }

    public interface Presenter extends BasePresenter<View> {

        void goodsDetail(String goodsId);
    }
}
