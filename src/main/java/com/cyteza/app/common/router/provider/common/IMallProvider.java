package com.cyteza.app.common.router.provider.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Contract for the mall module, reached through ARouter. The enter methods open pages and take a
 * context named activityContext. Starting an activity from a non-Activity context needs
 * FLAG_ACTIVITY_NEW_TASK, so pass an Activity.
 */
public interface IMallProvider extends IProvider {

    /**
     * 统一全局的Application代理
     *
     * @param application Application
     */
    void applicationOnCreate(Application application);

    /**
     * 进入所有订单列表
     *
     * @param activityContext Activity Context
     */
    void enterAllOrderList(Context activityContext);

    /**
     * 进入待付款订单列表
     *
     * @param activityContext Activity Context
     */
    void enterWaitForPaymentOrderList(Context activityContext);

    /**
     * 进入待发货订单列表
     *
     * @param activityContext Activity Context
     */
    void enterWaitForShippingOrderList(Context activityContext);

    /**
     * 进入待收货订单列表
     *
     * @param activityContext Activity Context
     */
    void enterWaitForReceivingOrderList(Context activityContext);


    /**
     * 进入退款/售后订单列表
     *
     * @param activityContext Activity Context
     */
    void enterRefundOrderList(Context activityContext);

    /**
     * 进入已完成订单列表
     *
     * @param activityContext Activity Context
     */
    void enterDoneOrderList(Context activityContext);


    /**
     * 进入商品列表
     *
     * @param activityContext Activity Context
     */
    void enterGoodsList(Context activityContext);

    /**
     * 带回调的进入商品列表
     *
     * @param activityContext                Activity Context
     * @param recommendedGoodsListener 回调点击推荐
     */
    void enterGoodsList(Context activityContext, RecommendedGoodsCallback recommendedGoodsListener);

    /**
     * Shared by the callback overloads of enterGoodsList and enterGoodsDetail. It carries the
     * chosen item's fields in the same order as IIMProvider.recommendedGoods, minus imId. price
     * stays a String, while stock and sale are ints. The meaning of the boolean return is left to
     * the implementation.
     */
    interface RecommendedGoodsCallback {

        boolean recommendedSuccess(String id,  String goodsName, String goodsImg,
                                String price, int stock, String shopName, String shopId, int sale);
    }

    /**
     * 传递商品参数
     *
     * @param activityContext
     * @param goodsId   商品id
     * @param goodsName 商品名称
     * @param goodsImg  商品主图
     * @param price     商品价格
     * @param stock     商品库存
     * @param shopName  商家名字
     */
    void enterGoodsDetail(Context activityContext, String goodsId, String goodsName, String goodsImg, String price,
                                    int stock, String shopName);

    /**
     * 带回调参数
     *
     * @param activityContext
     * @param recommendedGoodsListener
     */
    void enterGoodsDetail(Context activityContext, RecommendedGoodsCallback recommendedGoodsListener);

    /**
     * 上传商品信息
     *
     * @param goodsId
     * @param goodsName
     * @param goodsImg
     * @param price
     * @param shopName
     * @param shopId
     * @param sale
     */
    void goodsInfoUpload(String goodsId, String goodsName, String goodsImg, String price,
                         String shopName, String shopId, int sale);

    /**
     * 进入发货地址
     *
     * @param activityContext
     */
    void enterAddressList(Context activityContext);

    /**
     * 进入交易记录
     *
     * @param activityContext
     */
    void enterTradingRecord(Context activityContext);
}
