/*
 * Runs a purchase through the patient app, from the goods detail to the list of unpaid orders,
 * using the backend for address, invoice and order data. The address and the goods are created
 * with the doctor's token before the app type is switched, and the switch is undone after the
 * test. Each screen step waits for the asynchronous load it depends on before asserting on text.
 */
package com.cyteza.app.common.mall;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.mall.module.goods.view.GoodsDetailActivity;
import com.cyteza.app.common.mall.module.order.view.CheckStandActivity;
import com.cyteza.app.common.mall.module.order.view.OrderConfirmActivity;
import com.cyteza.app.common.mall.module.order.view.OrderListActivity;
import com.cyteza.app.common.mall.module.setting.view.InvoiceAddActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.common.mall.MallTesting.count;
import static com.cyteza.app.common.mall.MallTesting.dialog;
import static com.cyteza.app.common.mall.MallTesting.row;
import static com.cyteza.app.common.mall.MallTesting.text;
import static org.junit.Assert.assertEquals;

/**
 * Outside the doctor app, where "立即购买" leads on, the confirmed spec opens the order, an
 * invoice is added (an empty title is refused), the order is submitted, the check-out's payment
 * answers unpaid, and the order waits in the "待付款" list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * The app type set through AppConfig outlives the test, so it is set back to the doctor app
     * that the other tests expect.
     */
    @After
    public void backToTheDoctorApp() {
        AppConfig.setDoctorAppType();
    }

    @Test
    public void orderGetsAnInvoiceIsSubmittedAndStaysUnpaid() {
        String token = Backend.loginDoctor("13800008006").getString("token");
        // The province, city and district codes appear on the confirm screen as the names asserted
        // below.
        Backend.call("POST", "/addAddress", token, "consignee", "王五", "mobile", "13912345678", "province", "440000",
                "city", "440100", "district", "440106", "address", "天河路2号", "zipcode", "510000");
        String goodsId = GoodsDetailTest.seedBoxedGoods(token);
        // In the patient app, confirming the spec dialog opens an order instead of recommending
        // the goods.
        AppConfig.setPatientAppType();
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.action(me, goodsId, "77");
        GoodsDetailActivity detail = Screens.next(GoodsDetailActivity.class);
        Backend.waitFor(() -> text(detail, R.id.goods_price).length() > 0);
        // pickBigBox leaves a quantity of 2 of the 25.00 spec, which shows as x2 on the confirm
        // screen and as 50.00 in the order list.
        GoodsDetailTest.pickBigBox(detail).findViewById(R.id.sure).performClick();

        OrderConfirmActivity confirm = Screens.next(OrderConfirmActivity.class);
        // The content layout turns visible once the order data has loaded, so its fields are read
        // only after that.
        Backend.waitFor(() -> confirm.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("王五", text(confirm, R.id.name_text));
        assertEquals("广东省 广州市 天河区", text(confirm, R.id.city_text));
        assertEquals("x2", text(confirm, R.id.goods_info_count_text));

        Screens.click(confirm, R.id.invoice_text);
        dialog(confirm).findViewById(R.id.manager_invoice_btn).performClick();
        InvoiceAddActivity invoice = Screens.next(InvoiceAddActivity.class);
        Screens.click(invoice, R.id.save_btn);
        // Saving with an empty title is refused with a toast, and the invoice screen stays open.
        assertEquals("请输入发票抬头", Screens.lastToast());
        Screens.type(invoice, R.id.invoice_title_edit, "云杉科技");
        Screens.click(invoice, R.id.default_check);
        Screens.click(invoice, R.id.save_btn);
        Backend.waitFor(invoice::isFinishing);
        // After saving, the confirm screen shows the invoice as its type, its content and the
        // typed title joined by dashes.
        assertEquals("电子-商品明细-云杉科技", text(confirm, R.id.invoice_text));

        Screens.click(confirm, R.id.submit_btn);
        CheckStandActivity stand = Screens.next(CheckStandActivity.class);
        Screens.click(stand, R.id.pay_btn);
        // Payment is reported as unpaid, so the order is listed below as still awaiting payment.
        assertEquals("未支付", text(stand, R.id.pay_state_text));

        RouterUtil.COMMON.getMallProvider().enterWaitForPaymentOrderList(me);
        RecyclerView orders = Screens.next(OrderListActivity.class).findViewById(R.id.order_recyclerview);
        Backend.waitFor(() -> count(orders) == 1);
        assertEquals("待付款", text(row(orders, 0), R.id.order_status_text));
        // The total is 2 × 25.00 = 50.00, shown with a currency sign.
        assertEquals("¥50.00", text(row(orders, 0), R.id.order_price_text));
    }
}
