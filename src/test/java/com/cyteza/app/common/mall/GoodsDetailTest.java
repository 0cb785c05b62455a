/*
 * Exercises the goods detail screen and its spec dialog with one product whose two specs differ in
 * stock and buy limit. The order test reuses seedBoxedGoods and pickBigBox to run the same product
 * and dialog steps in the patient app. The two recommendation tests first open the list through
 * enterGoodsList with a callback. The detail's operation button then passes the chosen goods to
 * that callback as eight values.
 */
package com.cyteza.app.common.mall;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mall.module.goods.view.GoodsDetailActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsListActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyteza.app.common.mall.MallTesting.dialog;
import static com.cyteza.app.common.mall.MallTesting.seedGoods;
import static com.cyteza.app.common.mall.MallTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The detail shows the goods; the spec dialog skips a sold-out spec and keeps the quantity
 * within the buy limit; in the doctor app "推荐商品" hands the choice to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * The first spec has no stock and no limit. The second costs 25.00, has 5 in stock and a buy
     * limit of 2, and the dialog tests below depend on these numbers.
     */
    static final String SPECS = "{\"spec_name\":\"规格\",\"spec_item\":["
            + "{\"spec_item_id\":\"11\",\"spec_item_name\":\"小盒\",\"price\":\"10.00\",\"store_count\":0,\"buy_limit\":0},"
            + "{\"spec_item_id\":\"12\",\"spec_item_name\":\"大盒\",\"price\":\"25.00\",\"store_count\":5,\"buy_limit\":2}]}";

    static String seedBoxedGoods(String token) {
        // The extra pairs are appended after the defaults and add a high_price of 25.00 over the
        // 10.00 base, so the detail shows a price range. The first slider image is the image later
        // passed on when recommending.
        return seedGoods(token, "维生素C片", "10.00", 8, "3", "high_price", "25.00", "goods_remark", "每日一片",
                "spec_info", SPECS, "slider_img", "[{\"image_url\":\"banner-1.png\"}]",
                "goods_content", "<p><img src=\"detail.png\"></p>");
    }

    /** Picks the in-stock spec in the open spec dialog and presses + three times. */
    static View pickBigBox(GoodsDetailActivity detail) {
        Screens.click(detail, R.id.specification_select);
        View spec = dialog(detail);
        RecyclerView items = spec.findViewById(R.id.recycler_specification);
        // Tapping the sold-out spec leaves the limit text empty, which shows it was not taken as
        // the choice.
        tap(items, 0);
        assertEquals("", ((TextView) spec.findViewById(R.id.limitNum)).getText().toString());
        tap(items, 1);
        assertEquals("限购2件", ((TextView) spec.findViewById(R.id.limitNum)).getText().toString());
        // The quantity starts at 1, so the first press gives 2 and the next two presses are held
        // at the limit of 2.
        for (int i = 0; i < 3; i++) {
            spec.findViewById(R.id.add_num).performClick();
        }
        assertEquals("2", ((TextView) spec.findViewById(R.id.goods_num)).getText().toString());
        return spec;
    }

    @Test
    public void specWithinLimitIsRecommendedToTheCaller() {
        String token = Backend.loginDoctor("13800008004").getString("token");
        String goodsId = seedBoxedGoods(token);
        List<Object> recommended = new ArrayList<>();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects all eight callback arguments in order, so one assertion can check them
        // together.
        RouterUtil.COMMON.getMallProvider().enterGoodsList(chat, (id, name, spec, specId, num, img, price, sales) ->
                recommended.addAll(Arrays.asList(id, name, spec, specId, num, img, price, sales)));
        GoodsListActivity list = Screens.next(GoodsListActivity.class);
        // A null doctor id is passed, and the detail still shows the doctor app's recommend
        // action.
        GoodsDetailActivity.action(chat, goodsId, null);
        GoodsDetailActivity detail = Screens.next(GoodsDetailActivity.class);
        TextView price = detail.findViewById(R.id.goods_price);
        Backend.waitFor(() -> price.getText().length() > 0);
        // With a low price of 10.00 and a high price of 25.00, the header shows the range joined
        // by a dash.
        assertEquals("10.00-25.00", price.getText().toString());
        assertEquals("推荐商品", ((TextView) detail.findViewById(R.id.tv_operation)).getText().toString());

        pickBigBox(detail).findViewById(R.id.sure).performClick();
        assertEquals("大盒 *2", ((TextView) detail.findViewById(R.id.specification)).getText().toString());

        Screens.click(detail, R.id.btn_operation);
        // The spec name, spec id, quantity 2 and price 25.00 come from the chosen big box. The
        // image comes from the first slider entry, and 8 is the seeded sales count.
        assertEquals(Arrays.asList(goodsId, "维生素C片", "大盒", "12", 2, "banner-1.png", "25.00", 8), recommended);
        // Recommending closes both the detail screen and the list screen that was opened for the
        // callback.
        assertTrue(detail.isFinishing() && list.isFinishing());
    }

    @Test
    public void recommendingWithoutOpeningTheSpecDialogSendsOneItem() {
        String goodsId = seedBoxedGoods(Backend.loginDoctor("13800008008").getString("token"));
        List<Object> recommended = new ArrayList<>();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.COMMON.getMallProvider().enterGoodsList(chat, (id, name, spec, specId, num, img, price, sales) ->
                recommended.add(num));
        Screens.next(GoodsListActivity.class);
        GoodsDetailActivity.action(chat, goodsId, null);
        GoodsDetailActivity detail = Screens.next(GoodsDetailActivity.class);
        Backend.waitFor(() -> ((TextView) detail.findViewById(R.id.goods_price)).getText().length() > 0);
        Screens.click(detail, R.id.btn_operation);
        // When no spec has been chosen, the quantity sent is the default of 1.
        assertEquals(Arrays.asList(1), recommended);
    }

    @Test
    public void tappingTheChosenSpecAgainDeselectsItAndAnEmptyQuantityCountsAsNone() {
        String goodsId = seedBoxedGoods(Backend.loginDoctor("13800008007").getString("token"));
        GoodsDetailActivity.action(Robolectric.buildActivity(Activity.class).setup().get(), goodsId, null);
        GoodsDetailActivity detail = Screens.next(GoodsDetailActivity.class);
        Backend.waitFor(() -> ((TextView) detail.findViewById(R.id.goods_price)).getText().length() > 0);
        View spec = pickBigBox(detail);
        // Tapping the selected spec again clears the choice, so the limit text goes back to empty.
        tap((RecyclerView) spec.findViewById(R.id.recycler_specification), 1);
        assertEquals("", ((TextView) spec.findViewById(R.id.limitNum)).getText().toString());
        TextView num = spec.findViewById(R.id.goods_num);
        // An empty quantity counts as 0, so one press of + gives 1.
        num.setText("");
        spec.findViewById(R.id.add_num).performClick();
        assertEquals("1", num.getText().toString());
    }
}
