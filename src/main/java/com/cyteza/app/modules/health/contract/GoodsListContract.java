/*
 * Defines the view and presenter pair for a goods screen. Both presenter calls take a company id
 * and a level, and each delivers its result to its own view callback: the goods list or the limit
 * amount.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;

import java.util.List;

public class GoodsListContract {
    public interface View extends BaseView{
        void onGetGoodsList(List<GoodsBean> data);
        void onGetLimitAmount(LimitAmountBean data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getGoodsList(int companyId, int level);
        void getLimitAmount(int companyId, int level);
    }
}
