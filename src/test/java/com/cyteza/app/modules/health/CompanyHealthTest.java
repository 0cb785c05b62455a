/*
 * Seeds one company through Backend HTTP calls made with a doctor's token. Each post returns the
 * new record's id, and those ids are chained: the company into its report period and staff row,
 * the health-data user into the questionnaire, and the questionnaire into the staff row. The tests
 * then reach the health screens either from launch or by building an activity from an intent that
 * carries these ids. Screens load asynchronously, so each step waits on list counts or text before
 * it acts. The ids are kept as strings and parsed to int or long where an intent extra or a store
 * key needs a number.
 */
package com.cyteza.app.modules.health;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.health.view.CompanyReportListActivity;
import com.cyteza.app.modules.health.view.GoodsListActivity;
import com.cyteza.app.modules.health.view.HalfMoonReportListActivity;
import com.cyteza.app.modules.health.view.HealthAdvanceActivity;
import com.cyteza.app.modules.health.view.ReportRepliedActivity;
import com.cyteza.app.modules.health.view.StaffHealthQAListActivity;
import com.cyteza.app.modules.health.view.StaffListActivity;
import com.cyteza.app.modules.health.view.StaffReportDetailActivity;
import com.cyteza.app.modules.health.view.VipGoodsListActivity;
import com.cyteza.app.modules.health.view.VipListActivity;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.stub.server.ResourceStore;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Launch;
import com.cyteza.app.testing.Screens;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cyteza.app.common.mall.MallTesting.count;
import static com.cyteza.app.common.mall.MallTesting.row;
import static com.cyteza.app.common.mall.MallTesting.text;
import static com.cyteza.app.common.mall.MallTesting.withText;
import static org.junit.Assert.assertEquals;

/**
 * From the app's start (launch, home, 半月报): a company's report periods, its staff reports by level and reply state, the
 * questionnaire, advice with goods within the limit (a pick over the limit is refused), the
 * replied advice, VIP levels with their goods basket, and the staff member's health data.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyHealthTest {
    /**
     * The doctor's token, which every seeding call and advice lookup sends.
     */
    String token;
    String company;
    /**
     * The id of the questionnaire record. It serves as reportId for the staff row, the advice and
     * the health data screen.
     */
    String report;
    /**
     * The id of the staff row under weekReport/company/<company>. Tests use it as a store key to
     * change the row directly.
     */
    String staffRow;

    @Before
    public void seedCompany() {
        token = Backend.loginDoctor("13800008100").getString("token");
        Backend.start().getStore().collection("company/good").clear();
        company = post("/companies", "title", "云杉科技", "employees", "12", "image", "");
        post("/company/health/report", "companyId", company, "status", "1", "employees", "12",
                "startDate", "2026-12-01", "endDate", "2026-12-15");
        post("/weekReport/level", "companyId", company, "level", "1", "title", "VIP1");
        // Two sport records (3200 and 5400 steps) and one record each of mood, weight and blood
        // sugar. These are the counts and the 5.6 value that the health-data test checks.
        String user = post("/company/health/data", "mood", "[{\"quantity\":\"开心\",\"record_at\":\"2026-12-01\"}]",
                "sport", "[{\"quantity\":3200,\"created_at\":\"2026-12-01 08:00:00\"},{\"quantity\":5400,\"created_at\":\"2026-12-02 08:00:00\"}]",
                "weight", "[{\"quantity\":\"61.5\",\"record_at\":\"2026-12-01 08:00:00\"}]",
                "BloodPressure", "[{\"quantity\":\"120/80\",\"record_at\":\"2026-12-01\"}]",
                "BloodSugar", "[{\"date\":\"12-01\",\"list\":[{\"quantity\":\"5.6\",\"measure_time\":1}]}]");
        // One question with two answers, and the questionnaire screen is expected to show three
        // rows for it. info.note is the remark that screen shows.
        report = post("/weekReport/Detail", "list",
                "[{\"title\":\"睡眠\",\"answers\":[{\"id\":1,\"answer\":\"好\",\"selected\":true},{\"id\":2,\"answer\":\"差\"}]}]",
                "info", "{\"note\":\"最近常加班\"}", "userInfo", "{\"userId\":" + user + "}");
        // Status 2 makes this row open the questionnaire. The second test sets it to 1 so the row
        // opens the replied advice instead.
        staffRow = post("/weekReport/company/" + company, "realname", "张三", "department", "研发部", "job", "工程师",
                "reportId", report, "status", "2", "level", "1", "avatar", "");
        // The two goods cost 30.00 and 80.00. Together they total 110.00, which is over the 100.00
        // limit set below, so only one of them fits in an advice.
        post("/company/goods", "goods_id", "7", "goods_name", "维生素C", "market_price", "30.00", "store_count", "10", "level", "1");
        post("/company/goods", "goods_id", "8", "goods_name", "鱼油", "market_price", "80.00", "store_count", "10", "level", "1");
        // The limit every goods pick is checked against. An empty advice screen shows all 100.00
        // as remaining.
        Backend.call("PUT", "/company/goods/limit", token, "limit", "100.00");
    }

    /**
     * Returns the created record's id as a string, read from the reply's id field.
     */
    private String post(String path, String... fields) {
        return Backend.call("POST", path, token, fields).getString("id");
    }

    /**
     * The fragment tagged "0" is the staff screen's first tab. Its view exists only after the
     * activity has been set up, so getView() would be null any earlier.
     */
    private static RecyclerView staffList(StaffListActivity staff) {
        Fragment all = staff.getSupportFragmentManager().findFragmentByTag("0");
        return all.getView().findViewById(R.id.rc_record);
    }

    /** Picks goods in the goods picker and hands them back to the screen that asked. */
    private static void pickGoods(android.app.Activity asker, int... rows) {
        // The asking screen's add-goods button opens the goods picker.
        Screens.click(asker, R.id.btn_add_goods);
        GoodsListActivity pick = Screens.next(GoodsListActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rc_record);
        // Waits for both seeded goods to load before clicking rows by position.
        Backend.waitFor(() -> count(goods) == 2);
        for (int r : rows) {
            // Rows are checked in the order given. Which pick crosses the limit therefore depends
            // on this order.
            row(goods, r).findViewById(R.id.cb).performClick();
        }
        Screens.click(pick, R.id.btn_commit);
        // Delivers the picker's result to the asking screen as an activity result.
        Screens.returnResult(pick, asker);
    }

    @Test
    public void periodToStaffToQuestionnaireToAdviceWithinTheLimit() {
        Launch.toNextScreen();
        HomeActivity home = Screens.next(HomeActivity.class);
        // The home tab's report entry opens the list of companies.
        home.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.tv_report).performClick();
        HalfMoonReportListActivity companies = Screens.next(HalfMoonReportListActivity.class);
        RecyclerView list = companies.findViewById(R.id.rc_record);
        Backend.waitFor(() -> count(list) > 0 && "云杉科技".equals(text(row(list, 0), R.id.tv_name)));
        row(list, 0).performClick();
        CompanyReportListActivity periods = Screens.next(CompanyReportListActivity.class);
        RecyclerView rows = periods.findViewById(R.id.rc_record);
        Backend.waitFor(() -> count(rows) == 1);
        // The reply area of the period row opens the staff list for that period.
        row(rows, 0).findViewById(R.id.rl_reply).performClick();

        StaffListActivity staff = Screens.next(StaffListActivity.class);
        // The staff list and the level counts come from two replies: wait for both.
        Backend.waitFor(() -> count(staffList(staff)) == 1
                && "VIP1(1)".equals(text(staff.getSupportFragmentManager().findFragmentByTag("0").getView(), R.id.rb_vip1)));
        // The row's status 2 makes it open the questionnaire.
        row(staffList(staff), 0).performClick();
        StaffHealthQAListActivity qa = Screens.next(StaffHealthQAListActivity.class);
        RecyclerView answers = qa.findViewById(R.id.rc_record);
        Backend.waitFor(() -> count(answers) == 3);
        assertEquals("1.睡眠", text(row(answers, 0), R.id.tv_question));
        // The remark comes from the info.note seeded in the questionnaire record.
        assertEquals("最近常加班", text(qa, R.id.tv_remark));

        // Back from the questionnaire, the staff list reloads (the fragment gets its result).
        Backend.start().getStore().collection("weekReport/company").get(Long.parseLong(staffRow)).put("realname", "张三丰");
        Screens.returnResult(qa, staff);
        Backend.waitFor(() -> "张三丰".equals(text(row(staffList(staff), 0), R.id.tv_name)));

        // The questionnaire screen is still open after handing its result back, so its advice
        // button can be clicked.
        Screens.click(qa, R.id.btn_advance);
        HealthAdvanceActivity advice = Screens.next(HealthAdvanceActivity.class);
        Backend.waitFor(() -> text(advice, R.id.tv_amount).contains("还差100.00"));
        // Row 1 is picked first and row 0 second. The second pick would bring the total to 110.00,
        // so it is refused with a toast and one goods item stays.
        pickGoods(advice, 1, 0);
        assertEquals("已超过最大限额", Screens.lastToast());
        RecyclerView picked = advice.findViewById(R.id.rc_goods);
        assertEquals(1, count(picked));
        assertEquals("维生素C", text(row(picked, 0), R.id.tv_name));
        Screens.type(advice, R.id.et_advance, "多喝水，早睡");
        // The submit button is found by its text, not by an id.
        withText(advice.getWindow().getDecorView(), "提交").performClick();
        Backend.waitFor(advice::isFinishing);
        // The advice is stored under the report id, and doctor_advice holds the typed text.
        JSONObject saved = Backend.call("GET", "/company/health/advice/" + report, token);
        assertEquals("多喝水，早睡", saved.getJSONObject("info").getString("doctor_advice"));
        // The report is replied now: its row opens the replied advice.
        row(rows, 0).findViewById(R.id.rl_reply).performClick();
        StaffListActivity again = Screens.next(StaffListActivity.class);
        Backend.waitFor(() -> count(staffList(again)) == 1);
        row(staffList(again), 0).performClick();
        Screens.next(ReportRepliedActivity.class);
    }

    @Test
    public void repliedAdviceIsEditedAndTheLevelGetsAGoodsBasket() {
        ResourceStore store = Backend.start().getStore();
        // Status 1 marks the staff row as replied, so a click opens the replied-advice screen.
        store.collection("weekReport/company").get(Long.parseLong(staffRow)).put("status", 1);
        // Seeds an advice with two of goods 7 at 30.00 each, which totals 60.00.
        post("/company/health/advice", "reportId", report, "contents", "早睡早起", "goods", "[{\"goodsId\":7,\"amount\":2}]");
        // The period dates travel as the data extra, as they would when the periods list opens
        // this screen.
        CompanyReportListResponse period = new CompanyReportListResponse();
        period.setStartDate("2026-12-01");
        period.setEndDate("2026-12-15");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class)
                .putExtra("id", Integer.parseInt(company)).putExtra("data", period);
        StaffListActivity staff = Robolectric.buildActivity(StaffListActivity.class, open).setup().get();
        Backend.waitFor(() -> count(staffList(staff)) == 1);
        row(staffList(staff), 0).performClick();

        ReportRepliedActivity replied = Screens.next(ReportRepliedActivity.class);
        RecyclerView goods = replied.findViewById(R.id.rc_goods);
        Backend.waitFor(() -> count(goods) == 1);
        assertEquals("早睡早起", text(replied, R.id.et_advance));
        // Two adds raise the amount from 2 to 4, which totals 4 × 30.00 = 120.00. That is over
        // 100.00, so submitting is refused with a toast.
        row(goods, 0).findViewById(R.id.btn_add).performClick();
        row(goods, 0).findViewById(R.id.btn_add).performClick();
        withText(replied.getWindow().getDecorView(), "提交").performClick();
        assertEquals("所选商品总额不能超过最大限额", Screens.lastToast());
        // One subtract brings the amount to 3, which totals 90.00. That is within the limit, so
        // the second submit goes through.
        row(goods, 0).findViewById(R.id.btn_sub).performClick();
        withText(replied.getWindow().getDecorView(), "提交").performClick();
        Backend.waitFor(replied::isFinishing);

        // The staff screen is still open, and its food button opens the list of VIP levels.
        Screens.click(staff, R.id.btn_food);
        VipListActivity levels = Screens.next(VipListActivity.class);
        RecyclerView levelRows = levels.findViewById(R.id.rc_record);
        Backend.waitFor(() -> count(levelRows) == 1);
        // The level has no basket yet, so its status reads as not configured.
        assertEquals("未配置", text(row(levelRows, 0), R.id.tv_status));
        row(levelRows, 0).performClick();
        VipGoodsListActivity basket = Screens.next(VipGoodsListActivity.class);
        Backend.waitFor(() -> text(basket, R.id.tv_amount).contains("还差"));
        // Picks a single goods item, which stays within the limit.
        pickGoods(basket, 1);
        // The basket is checked in the store, not on screen: the test waits for a basket record of
        // this company whose goods list is not empty.
        Backend.waitFor(() -> store.collection("company/basket").values().stream()
                .anyMatch(b -> company.equals(b.getString("companyId")) && !b.getJSONArray("goods").isEmpty()));
    }

    @Test
    public void staffHealthDataShowsListsAndBarCharts() {
        // Opens the questionnaire screen directly, with the ids as int extras plus the staff name
        // and level.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StaffHealthQAListActivity.class)
                .putExtra("reportId", Integer.parseInt(report)).putExtra("name", "张三")
                .putExtra("companyId", Integer.parseInt(company)).putExtra("level", 1);
        StaffHealthQAListActivity qa = Robolectric.buildActivity(StaffHealthQAListActivity.class, open).setup().get();
        Backend.waitFor(() -> count((RecyclerView) qa.findViewById(R.id.rc_record)) == 3);
        // The 14-days entry opens the staff member's health data screen.
        Screens.click(qa, R.id.tv_14days);
        StaffReportDetailActivity data = Screens.next(StaffReportDetailActivity.class);
        BarChart steps = data.findViewById(R.id.bar_sport);
        Backend.waitFor(() -> steps.getData() != null);
        // The two seeded sport records give two bars.
        assertEquals(2, steps.getData().getEntryCount());
        // x value 2 is labelled "12.2", which is the second sport record's date, 12-02, written as
        // month.day without padding.
        assertEquals("12.2", steps.getXAxis().getValueFormatter().getFormattedValue(2, steps.getXAxis()));
        assertEquals(1, ((BarChart) data.findViewById(R.id.bar_weight)).getData().getEntryCount());
        assertEquals(1, count((RecyclerView) data.findViewById(R.id.rc_mood)));
        // The one blood sugar reading has measure_time 1 and shows in the tv_b1 column of the
        // first row.
        assertEquals("5.6", text(row((RecyclerView) data.findViewById(R.id.rc_bloodsuger), 0), R.id.tv_b1));
    }
}
