/*
 * Empty MVP pair for the search screen; neither interface adds anything to its base.
 */
package com.cyteza.app.common.mall.module.goods.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class GoodsSearchContract {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
