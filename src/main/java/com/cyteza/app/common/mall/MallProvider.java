/*
 * Serves as the mall module's routed entry point under "/mall/provider", so other modules can open
 * mall screens or send goods info through the IMallProvider interface instead of naming activity
 * classes. Each navigation method either calls Common.toActivity with an activity class and an
 * optional Bundle, or delegates to that activity's static action helper. A recommended-goods
 * callback from a caller is kept in a public static field shared by every instance, and the latest
 * call replaces the earlier one. applicationOnCreate must run before any mall code asks
 * MallApplication for the Application.
 */
package com.cyteza.app.common.mall;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteza.app.common.mall.entity.request.GoodsInfoUploadPostRequest;
import com.cyteza.app.common.mall.module.goods.view.GoodsDetailActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsListActivity;
import com.cyteza.app.common.mall.module.order.view.OrderListActivity;
import com.cyteza.app.common.mall.module.refund.view.RefundListActivity;
import com.cyteza.app.common.mall.module.setting.view.AddressListActivity;
import com.cyteza.app.common.mall.module.tradingrecord.view.TradingRecordActivity;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.util.Common;

@Route(path = "/mall/provider")
public class MallProvider implements IMallProvider {

    /**
     * Does nothing; the Application reference is stored only by applicationOnCreate.
     */
    @Override
    public void init(final Context context) {
    }

    @Override
    public void applicationOnCreate(Application application) {
        MallApplication.onCreate(application);
    }

    @Override
    public void enterGoodsList(final Context context) {
        Common.toActivity(context, GoodsListActivity.class);
    }

    /**
     * Packs every argument into the Bundle under string keys that GoodsDetailActivity has to read
     * back by the same names; buyCount goes in as an int and the rest as strings, with null
     * strings stored as they are.
     */
    @Override
    public void enterGoodsDetail(Context context, String doctorId, String goodid, String specName, String specItemId, int buyCount, String goodsPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_ID", goodid);
        bundle.putString("GOODS_SPEC_ITEM", specName);
        bundle.putString("GOODS_SPEC_ITEM_ID", specItemId);
        bundle.putString("GOODS_PRICE", goodsPrice);
        bundle.putInt("BUY_COUNT", buyCount);
        bundle.putString("DOCTOR_ID", doctorId);
        Common.toActivity(context, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void enterAddressList(Context context) {
        AddressListActivity.action(context);
    }

    @Override
    public void enterAllOrderList(Context context) {
        // The ORDER_TYPE index picks the list filter, so indices 0 to 4 across these five methods
        // have to keep matching that array's order.
        OrderListActivity.action(context, OrderListActivity.ORDER_TYPE[0]);
    }

    @Override
    public void enterWaitForPaymentOrderList(Context context) {
        OrderListActivity.action(context, OrderListActivity.ORDER_TYPE[1]);
    }

    @Override
    public void enterWaitForShippingOrderList(Context context) {
        OrderListActivity.action(context, OrderListActivity.ORDER_TYPE[2]);
    }

    @Override
    public void enterWaitForReceivingOrderList(Context context) {
        OrderListActivity.action(context, OrderListActivity.ORDER_TYPE[3]);
    }

    @Override
    public void enterDoneOrderList(Context context) {
        OrderListActivity.action(context, OrderListActivity.ORDER_TYPE[4]);
    }

    @Override
    public void enterRefundOrderList(Context context) {
        RefundListActivity.action(context);
    }

    @Override
    public void enterTradingRecord(Context context) {
        Common.toActivity(context, TradingRecordActivity.class);
    }

    /**
     * Stores the callback before launching, so it is already set when the list screen starts; any
     * later call overwrites it.
     */
    @Override
    public void enterGoodsList(Context context, RecommendedGoodsCallback recommendedGoodsCallback) {
        MallProvider.recommendedGoodsCallback = recommendedGoodsCallback;
        Common.toActivity(context, GoodsListActivity.class);
    }

    @Override
    public void enterGoodsDetail(Context context, RecommendedGoodsCallback recommendedGoodsCallback) {
        // Replaces the shared static callback.
        MallProvider.recommendedGoodsCallback = recommendedGoodsCallback;
    }

    @Override
    public void goodsInfoUpload(String doctorId, String customerId, String goodsId, String specname, String specItemId, String goodsPrice, int goodsNum){
        // Copies the arguments into the request's mixed camelCase and snake_case fields, then
        // sends it through HttpManager.asyncRequest, which returns before the request completes.
        GoodsInfoUploadPostRequest request = new GoodsInfoUploadPostRequest();
        request.doctorId = doctorId;
        request.customerId = customerId;
        request.goodsId = goodsId;
        request.spec_item_id = specItemId;
        request.spec_name = specname;
        request.goods_price = goodsPrice;
        request.goods_num = goodsNum;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String response) {
            }

            @Override
            protected void onFailure(int httpResponseCode, String message) {
            }
        });
    }

    /**
     * Shared by all instances and by both callback-taking methods; it holds only the most recent
     * callback and keeps it until replaced.
     */
    public static RecommendedGoodsCallback recommendedGoodsCallback;
}
