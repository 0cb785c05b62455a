// Stand-in for the app's backend (mall: goods, addresses, orders; company health: report periods,
// VIP levels, advice, goods baskets): not the real service. Part of the backend stand-in; see
// BackendServer.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The mall and company-health endpoints that join or order collections; the rest of these areas
 * goes to the generic ResourceStore. Collections: good (POST /goods: goods_name, low_price,
 * high_price, shop_price, sales_sum, cat_id, crowd, price_range, spec_info, ...), address, order,
 * invoice, refund (a buyer's refunds, user_id: they come from the shop's side); companie,
 * company/health/report (companyId), weekReport/level (companyId, level, title),
 * weekReport/company/{companyId} (staff reports; status 2 awaits advice, 1 is replied), company/good
 * (goods_id, level, ...), company/basket, company/health/advice (saving one marks its report replied).
 */
class MallHealth {
    static final Object NOT_MINE = new Object();
    /** The app's area asset (src/main/assets/cmm_area.json), which the pom also puts on the class path. */
    static final String AREA_FILE = "/cmm_area.json";
    private static final String[] ORDER_TYPES = {"waitPay", "waitShip", "waitReceive", "done"};
    private static final String[] ORDER_STATES = {"待付款", "待发货", "待收货", "已完成"};

    private final ResourceStore store;
    private final AtomicLong ids;
    private Map<Integer, String> areaNames;

    MallHealth(ResourceStore store, AtomicLong ids) {
        this.store = store;
        this.ids = ids;
    }

    Object handle(String method, String path, Map<String, Object> p, long me, JSONObject meta) {
        synchronized (store) {
            switch (method + " " + path) {
                case "GET /goodsList": return pageInOrder(sortGoods(filterGoods(goods(), p), p), p, meta);
                case "GET /goodsSearch": return pageInOrder(search(Accounts.str(p, "keyWord")), p, meta);
                case "GET /goodsDetail": return goodsDetail(Accounts.str(p, "goodsId"));
                case "GET /addressList": return mine("address", me);
                case "POST /addAddress": return saveAddress(new JSONObject(new LinkedHashMap<String, Object>()), p, me);
                case "PUT /updateAddress": return saveAddress(myItem("address", Accounts.str(p, "addressId"), me), p, me);
                case "DELETE /delAddress":
                    store.collection("address").remove(myItem("address", Accounts.str(p, "addressId"), me).getLong("id"));
                    return null;
                case "GET /orderConfirm": return orderConfirm(p, me);
                case "POST /orderSubmit": return submit(p, me);
                case "GET /orderList": return orders(me, Accounts.str(p, "type"), false);
                case "GET /tradingRecord": return orders(me, null, true);
                case "GET /refundList": return mine("refund", me);
                case "GET /company/health/report/list": return byField("company/health/report", "companyId", Accounts.str(p, "id"));
                case "GET /weekReport/level": return levels(Accounts.str(p, "companyId"), reportStatus(Accounts.str(p, "status")));
                case "GET /company/basket": return join(basketGoods(Accounts.str(p, "companyId"), Accounts.str(p, "level")));
                case "POST /company/basket": return saveBasket(p);
                case "POST /company/health/advice":
                    for (JSONObject report : byField("weekReport/company", "reportId", Accounts.str(p, "reportId"))) {
                        report.put("status", 1);
                    }
                    return NOT_MINE;
                default: break;
            }
            if ("GET".equals(method) && path.startsWith("/weekReport/company/")) {
                String status = reportStatus(Accounts.str(p, "status"));
                if (status == null) {
                    p.remove("status");
                } else {
                    p.put("status", status);
                }
            } else if ("GET".equals(method) && path.startsWith("/company/health/advice/")) {
                return advice(path.substring("/company/health/advice/".length()));
            }
            return NOT_MINE;
        }
    }

    // ---- goods ----

    private List<JSONObject> goods() {
        List<JSONObject> all = new ArrayList<>();
        for (Map.Entry<Long, JSONObject> e : store.collection("good").entrySet()) {
            if (!e.getValue().containsKey("goods_id")) {
                e.getValue().put("goods_id", String.valueOf(e.getKey()));
            }
            all.add(e.getValue());
        }
        Collections.reverse(all);
        return all;
    }

    /** catIds and crowd are comma lists; priceRange 0 means any. */
    private static List<JSONObject> filterGoods(List<JSONObject> goods, Map<String, Object> p) {
        List<String> cats = list(Accounts.str(p, "catIds"));
        List<String> crowds = list(Accounts.str(p, "crowd"));
        String range = Accounts.str(p, "priceRange");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods) {
            if ((cats.isEmpty() || cats.contains(g.getString("cat_id")))
                    && (crowds.isEmpty() || crowds.contains(g.getString("crowd")))
                    && (range == null || "0".equals(range) || range.equals(g.getString("price_range")))) {
                out.add(g);
            }
        }
        return out;
    }

    private static List<JSONObject> sortGoods(List<JSONObject> goods, Map<String, Object> p) {
        final String type = Accounts.str(p, "type");
        if (!"price".equals(type) && !"salesNum".equals(type)) {
            return goods;
        }
        Comparator<JSONObject> by = new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return "price".equals(type) ? money(a.getString("shop_price")).compareTo(money(b.getString("shop_price")))
                        : Integer.compare(a.getIntValue("sales_sum"), b.getIntValue("sales_sum"));
            }
        };
        List<JSONObject> sorted = new ArrayList<>(goods);
        Collections.sort(sorted, "DESC".equals(Accounts.str(p, "sort")) ? Collections.reverseOrder(by) : by);
        return sorted;
    }

    private List<JSONObject> search(String word) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods()) {
            if (word != null && !word.isEmpty() && String.valueOf(g.getString("goods_name")).contains(word)) {
                out.add(g);
            }
        }
        return out;
    }

    private JSONObject goodsDetail(String goodsId) {
        JSONObject g = goodsById(goodsId);
        JSONObject d = new JSONObject(new LinkedHashMap<String, Object>(g));
        if (!d.containsKey("goods_content")) {
            d.put("goods_content", "");
        }
        List<JSONObject> related = new ArrayList<>();
        for (JSONObject o : goods()) {
            if (o != g && String.valueOf(o.get("cat_id")).equals(String.valueOf(g.get("cat_id"))) && related.size() < 6) {
                related.add(o);
            }
        }
        d.put("related_goods", related);
        return d;
    }

    private JSONObject goodsById(String goodsId) {
        for (JSONObject g : goods()) {
            if (g.getString("goods_id").equals(goodsId)) {
                return g;
            }
        }
        throw new Accounts.Failure(404, "商品不存在");
    }

    // ---- addresses ----

    private JSONObject saveAddress(JSONObject a, Map<String, Object> p, long me) {
        for (String k : new String[]{"consignee", "mobile", "address", "zipcode"}) {
            a.put(k, Accounts.str(p, k));
        }
        StringBuilder area = new StringBuilder();
        for (String k : new String[]{"province", "city", "district"}) {
            int code = toInt(Accounts.str(p, k));
            a.put(k, code);
            String name = areaName(code);
            if (name != null) {
                area.append(area.length() == 0 ? "" : " ").append(name);
            }
        }
        a.put("first_address", area.toString());
        a.put("last_address", Accounts.str(p, "address"));
        if (!a.containsKey("id")) {
            long id = ids.incrementAndGet();
            a.put("address_id", String.valueOf(id));
            a.put("user_id", me);
            a.put("created_at", ResourceStore.now());
            store.put("address", id, a);
        }
        return a;
    }

    /** Names of the GB/T 2260 area codes, read from the app's area asset. */
    private String areaName(int code) {
        if (areaNames == null) {
            areaNames = new HashMap<>();
            try (InputStream in = MallHealth.class.getResourceAsStream(AREA_FILE)) {
                if (in != null) {
                    collectAreas(JSON.parseObject(in, StandardCharsets.UTF_8, JSONArray.class));
                }
            } catch (IOException ignored) {
            }
        }
        return areaNames.get(code);
    }

    private void collectAreas(JSONArray areas) {
        for (int i = 0; areas != null && i < areas.size(); i++) {
            JSONObject a = areas.getJSONObject(i);
            areaNames.put(a.getIntValue("id"), a.getString("name"));
            collectAreas(a.getJSONArray("child"));
        }
    }

    // ---- orders ----

    private JSONObject orderConfirm(Map<String, Object> p, long me) {
        String orderId = Accounts.str(p, "orderId");
        JSONObject order = orderId == null ? null : myItem("order", orderId, me);
        if (order == null) {
            order = new JSONObject(new LinkedHashMap<String, Object>());
            long id = ids.incrementAndGet();
            order.put("orderId", String.valueOf(id));
            order.put("user_id", me);
            order.put("goods_id", Accounts.str(p, "goodsId"));
            order.put("spec_item_id", Accounts.str(p, "specItemId"));
            order.put("goods_num", Math.max(1, toInt(Accounts.str(p, "buyCount"))));
            order.put("doctorId", Accounts.str(p, "doctorId"));
            order.put("status", "");
            store.put("order", id, order);
        }
        if (Accounts.str(p, "addressId") != null) {
            order.put("address_id", Accounts.str(p, "addressId"));
        }
        JSONObject goods = goodsById(order.getString("goods_id"));
        String price = goods.getString("shop_price");
        JSONObject g = new JSONObject(new LinkedHashMap<String, Object>());
        g.put("goods_name", goods.getString("goods_name"));
        g.put("original_img", goods.getString("original_img"));
        JSONObject spec = goods.getJSONObject("spec_info");
        if (spec != null && spec.getJSONArray("spec_item") != null) {
            g.put("goods_spec_name", spec.getString("spec_name"));
            for (int i = 0; i < spec.getJSONArray("spec_item").size(); i++) {
                JSONObject item = spec.getJSONArray("spec_item").getJSONObject(i);
                if (item.getString("spec_item_id").equals(order.getString("spec_item_id"))) {
                    g.put("goods_spec_item", item.getString("spec_item_name"));
                    price = item.getString("price");
                }
            }
        }
        int num = order.getIntValue("goods_num");
        String total = money(price).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        g.put("goods_num", num);
        g.put("total_price", total);
        order.put("goods_name", g.getString("goods_name"));
        order.put("total_price", total);

        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("orderId", order.getString("orderId"));
        r.put("goods_num", num);
        r.put("integral_money", "0.00");
        r.put("shipping_desc", "快递");
        r.put("shipping_price", "0.00");
        r.put("sum_price", total);
        r.put("total_price", total);
        r.put("goods", g);
        JSONObject address = null;
        for (JSONObject a : mine("address", me)) {
            if (address == null || a.getString("address_id").equals(order.getString("address_id"))) {
                address = a;
            }
        }
        if (address != null) {
            order.put("address_id", address.getString("address_id"));
            JSONObject a = new JSONObject(new LinkedHashMap<String, Object>());
            for (String k : new String[]{"address_id", "first_address", "last_address", "mobile", "zipcode"}) {
                a.put(k, address.get(k));
            }
            a.put("user_name", address.get("consignee"));
            r.put("address", a);
        }
        List<JSONObject> invoices = mine("invoice", me);
        if (!invoices.isEmpty()) {
            JSONObject inv = new JSONObject(new LinkedHashMap<String, Object>());
            inv.put("invoice_type", "电子-商品明细");
            inv.put("invoice_title", invoices.get(0).getString("title"));
            inv.put("title_type", invoices.get(0).getIntValue("titleType"));
            inv.put("is_default", invoices.get(0).getBooleanValue("isDefault"));
            r.put("invoice", inv);
        }
        return r;
    }

    private JSONObject submit(Map<String, Object> p, long me) {
        JSONObject order = myItem("order", Accounts.str(p, "orderId"), me);
        if (order.get("address_id") == null) {
            throw new Accounts.Failure(400, "请选择收货地址");
        }
        order.put("status", ORDER_TYPES[0]);
        order.put("remark", Accounts.str(p, "remark"));
        order.put("invoice_title", Accounts.str(p, "invoiceTitle"));
        order.put("created_at", ResourceStore.now());
        return order;
    }

    /** Submitted orders of the buyer (type "all" or one of ORDER_TYPES), or of the recommending doctor. */
    private List<JSONObject> orders(long me, String type, boolean asDoctor) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : store.collection("order").values()) {
            String status = o.getString("status");
            boolean mineToo = asDoctor ? String.valueOf(me).equals(o.getString("doctorId")) : o.getLongValue("user_id") == me;
            if (mineToo && !status.isEmpty() && (type == null || "all".equals(type) || type.equals(status))) {
                JSONObject row = new JSONObject(new LinkedHashMap<String, Object>());
                for (String k : new String[]{"orderId", "goods_name", "total_price", "created_at"}) {
                    row.put(k, o.get(k));
                }
                for (int i = 0; i < ORDER_TYPES.length; i++) {
                    if (ORDER_TYPES[i].equals(status)) {
                        row.put("status", ORDER_STATES[i]);
                    }
                }
                out.add(0, row);
            }
        }
        return out;
    }

    // ---- company health ----

    private List<JSONObject> byField(String key, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : store.collection(key).values()) {
            if (String.valueOf(i.get(field)).equals(value)) {
                out.add(0, i);
            }
        }
        return out;
    }

    /** The company's levels by level: id = level, nums = its staff reports (of that reply state). */
    private List<JSONObject> levels(String companyId, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : byField("weekReport/level", "companyId", companyId)) {
            String level = l.getString("level");
            int nums = 0;
            for (JSONObject s : byField("weekReport/company", "parent_id", companyId)) {
                if (level.equals(s.getString("level")) && (status == null || status.equals(s.getString("status")))) {
                    nums++;
                }
            }
            JSONObject row = new JSONObject(new LinkedHashMap<String, Object>());
            row.put("id", l.getIntValue("level"));
            row.put("title", l.getString("title"));
            row.put("nums", nums);
            row.put("status", !basketGoods(companyId, level).isEmpty());
            out.add(row);
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Integer.compare(a.getIntValue("id"), b.getIntValue("id"));
            }
        });
        return out;
    }

    /** A tab's reply state (0 all, 1 unreplied, 2 replied) as a staff report's status (2 awaiting advice, 1 replied), null for all. */
    private static String reportStatus(String tab) {
        return "1".equals(tab) ? "2" : "2".equals(tab) ? "1" : null;
    }

    private JSONObject basket(String companyId, String level) {
        for (JSONObject b : byField("company/basket", "companyId", companyId)) {
            if (b.getString("level").equals(level)) {
                return b;
            }
        }
        return null;
    }

    private JSONArray basketGoods(String companyId, String level) {
        JSONObject b = basket(companyId, level);
        return b == null || b.getJSONArray("goods") == null ? new JSONArray() : b.getJSONArray("goods");
    }

    private JSONObject saveBasket(Map<String, Object> p) {
        JSONObject b = basket(Accounts.str(p, "companyId"), Accounts.str(p, "level"));
        if (b == null) {
            b = new JSONObject(new LinkedHashMap<String, Object>());
            store.put("company/basket", ids.incrementAndGet(), b);
        }
        b.putAll(p);
        b.put("goods", JSON.parseArray(JSON.toJSONString(p.get("goods"))));
        return b;
    }

    /** The picked [{goodsId, amount}] as company goods with their amounts. */
    private List<JSONObject> join(JSONArray picked) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; picked != null && i < picked.size(); i++) {
            JSONObject pick = picked.getJSONObject(i);
            for (JSONObject g : store.collection("company/good").values()) {
                if (String.valueOf(g.get("goods_id")).equals(pick.getString("goodsId"))) {
                    JSONObject copy = new JSONObject(new LinkedHashMap<String, Object>(g));
                    copy.put("amount", pick.getIntValue("amount"));
                    out.add(copy);
                }
            }
        }
        return out;
    }

    /** The newest advice on a staff report, in the report's shape (info + goodsList). */
    private JSONObject advice(String reportId) {
        List<JSONObject> all = byField("company/health/advice", "reportId", reportId);
        JSONObject info = new JSONObject(new LinkedHashMap<String, Object>());
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        if (!all.isEmpty()) {
            info.put("doctor_advice", all.get(0).getString("contents"));
            r.put("goodsList", join(JSON.parseArray(JSON.toJSONString(all.get(0).get("goods")))));
        }
        r.put("info", info);
        return r;
    }

    // ---- helpers ----

    private List<JSONObject> mine(String key, long me) {
        return byField(key, "user_id", String.valueOf(me));
    }

    private JSONObject myItem(String key, String id, long me) {
        JSONObject i = store.collection(key).get((long) toInt(id));
        if (i == null || i.getLongValue("user_id") != me) {
            throw new Accounts.Failure(404, "记录不存在");
        }
        return i;
    }

    /** Pages a list already in the order to show (ResourceStore.page shows the reverse). */
    private static List<JSONObject> pageInOrder(List<JSONObject> list, Map<String, Object> p, JSONObject meta) {
        List<JSONObject> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return ResourceStore.page(reversed, p, meta);
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv == null ? new String[0] : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
