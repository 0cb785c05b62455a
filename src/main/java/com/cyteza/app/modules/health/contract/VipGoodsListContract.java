/*
 * Defines the view and presenter pair for a VIP user's goods. The presenter fetches goods and the
 * limit amount for a user id and level, and can update the goods for that pair.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;

import java.util.List;

public class VipGoodsListContract {
    public interface View extends BaseView{
        void onGetGoodsList(List<GoodsBean> data);
        void onGetLimitAmount(LimitAmountBean data);
        void onUpdateGoodsSuccess();
    }
    public interface Presenter extends BasePresenter<View> {
        void getGoodsList(int userId, int level);
        void getLimitAmount(int userId, int level);
        /**
         * goods is passed as a single String, and success is signalled only through
         * onUpdateGoodsSuccess, with no data.
         */
        void updateGoods(int userId, int level, String goods);
    }
}
