/*
 * Checks that RouterUtil resolves the common mall provider to MallProvider, and that each provider
 * entry point reaches its screen or its backend record. One doctor login and one plain host
 * activity serve all the calls, which run in sequence in a single test.
 */
package com.cyteza.app.common.mall;

import android.app.Activity;
import android.content.Intent;

import com.cyteza.app.common.mall.module.goods.view.GoodsDetailActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsListActivity;
import com.cyteza.app.common.mall.module.tradingrecord.view.TradingRecordActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.stub.server.BackendServer;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The router finds the mall provider, and the calls the tree makes reach their screens. */
@RunWith(RobolectricTestRunner.class)
public class MallProviderTest {

    @Test
    public void routerFindsMallProviderAndItsCallsWork() {
        String me = Backend.loginDoctor("13800008001").getString("userId");
        IMallProvider mall = RouterUtil.COMMON.getMallProvider();
        assertTrue(mall instanceof MallProvider);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        mall.enterGoodsList(home, (id, name, spec, specId, num, img, price, sales) -> true);
        Screens.next(GoodsListActivity.class);

        // Chat's recommended-goods card: the doctor id passed in is the one the detail gets.
        mall.enterGoodsDetail(home, "77", "501", "大盒", "12", 2, "25.00");
        // Reads the intent that enterGoodsDetail started so its extras can be checked; the buy
        // count of 2 arrives as BUY_COUNT.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("77", detail.getStringExtra("DOCTOR_ID"));
        assertEquals(2, detail.getIntExtra("BUY_COUNT", 0));

        BackendServer server = Backend.start();
        // The second argument, 88, is stored by the backend as customerId. The upload is
        // asynchronous, so the test polls the goodsInfoUpload collection until a record with that
        // id appears.
        mall.goodsInfoUpload(me, "88", "501", "大盒", "12", "25.00", 2);
        Backend.waitFor(() -> server.getStore().collection("goodsInfoUpload").values().stream()
                .anyMatch(i -> "88".equals(i.getString("customerId"))));

        // Opening the trading record needs only the host activity.
        mall.enterTradingRecord(home);
        Screens.next(TradingRecordActivity.class);
    }
}
