/*
 * Drives the goods list, its price and sales sort buttons, its category filter drawer and the
 * search screens against the test backend. Each test logs in a doctor, seeds goods through the
 * backend and opens the screens. It then waits with Backend.waitFor until the asynchronous load
 * has filled a RecyclerView before reading any row. The seeded prices, sales counts and category
 * ids make each sort and filter give a different, predictable row order.
 */
package com.cyteza.app.common.mall;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mall.module.goods.view.GoodsDetailActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsListActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsSearchActivity;
import com.cyteza.app.common.mall.module.goods.view.GoodsSearchResultActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.common.mall.MallTesting.count;
import static com.cyteza.app.common.mall.MallTesting.row;
import static com.cyteza.app.common.mall.MallTesting.seedGoods;
import static com.cyteza.app.common.mall.MallTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse (grid, sort by price and sales, filter drawer) and search with history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    /**
     * Reads the goods name of a row; row lays the list out first when that position has no view
     * yet, so this works before any frame has been drawn.
     */
    private static String name(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.goods_name)).getText().toString();
    }

    @Test
    public void goodsGridSortsAndFilters() {
        String token = Backend.loginDoctor("13800008002").getString("token");
        // Empties the goods collection so the list holds exactly the three items seeded below and
        // count(goods) == 3 can be met.
        Backend.start().getStore().collection("good").clear();
        String a = seedGoods(token, "护肝片", "30.00", 5, "1");
        seedGoods(token, "血压计", "10.00", 50, "2");
        seedGoods(token, "钙片", "20.00", 20, "1");
        // The two category ids match the cat_id values seeded above: id 1 covers the first and
        // third item, and id 2 covers the second.
        Backend.call("PUT", "/goodsFilter", token, "categories", "[{\"id\":\"1\",\"name\":\"保健品\"},{\"id\":\"2\",\"name\":\"器械\"}]");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.COMMON.getMallProvider().enterGoodsList(home, (id, n, s, si, num, img, p, sales) -> true);
        GoodsListActivity list = Screens.next(GoodsListActivity.class);
        RecyclerView goods = list.findViewById(R.id.goodsRecyclerView);
        Backend.waitFor(() -> count(goods) == 3);
        assertEquals("10.00", ((TextView) row(goods, 1).findViewById(R.id.goods_price)).getText().toString());

        Screens.click(list, R.id.sort_price);
        // Sorting by price orders 10.00, 20.00 and 30.00 from cheapest up, so the 10.00 item leads
        // and the 30.00 item ends at position 2.
        Backend.waitFor(() -> name(goods, 0).equals("血压计"));
        assertEquals("护肝片", name(goods, 2));
        Screens.click(list, R.id.sort_sales);
        // With sales of 5, 20 and 50, the item with 5 sales comes first under the sales sort.
        Backend.waitFor(() -> name(goods, 0).equals("护肝片"));

        RecyclerView types = list.findViewById(R.id.recycler_goods_type);
        Backend.waitFor(() -> count(types) == 2);
        Screens.click(list, R.id.filter);
        tap(types, 0);
        Screens.click(list, R.id.tv_sure);
        // Category 1 leaves the two items with cat_id 1. The one with 5 sales stays ahead of the
        // one with 20, so row 0 is the item whose id is a.
        Backend.waitFor(() -> count(goods) == 2);
        assertEquals("钙片", name(goods, 1));

        row(goods, 0).performClick();
        assertEquals(a, Screens.next(GoodsDetailActivity.class).getIntent().getStringExtra("GOODS_ID"));
    }

    @Test
    public void searchKeepsHistoryAndRefusesAnEmptyWord() {
        String token = Backend.loginDoctor("13800008003").getString("token");
        seedGoods(token, "深海鱼油软胶囊", "99.00", 3, "1");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        list.findViewById(R.id.et_title_search).performClick();
        GoodsSearchActivity search = Screens.next(GoodsSearchActivity.class);

        EditText word = search.findViewById(R.id.et_title_search);
        // An IME search with an empty field only shows a toast and opens no result screen.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", Screens.lastToast());

        word.setText("鱼油");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Preferences.getList("SEARCH_HISTORY").contains("鱼油"));
        GoodsSearchResultActivity result = Screens.next(GoodsSearchResultActivity.class);
        RecyclerView found = result.findViewById(R.id.recycler_goods_search);
        // The result matches on part of the name: the searched word sits inside the seeded goods
        // name.
        Backend.waitFor(() -> count(found) == 1);
        assertEquals("深海鱼油软胶囊", name(found, 0));
    }
}
