package com.cyteza.app.common.mall.module.goods.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.module.goods.contract.GoodsSearchContract;

/**
 * The search screen keeps its history locally and asks the backend nothing.
 */
public class GoodsSearchPresenter extends BasePresenterImpl<GoodsSearchContract.View> implements GoodsSearchContract.Presenter {
}
