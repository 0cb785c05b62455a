// Stand-in for the app's backend (studios and the doctor's account: certification, assets,
// auto replies, feedback): not the real service. Part of the backend stand-in; see BackendServer.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.IMCloud;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The endpoints whose answer joins several collections (a studio with its members, applications
 * that make members, profit computed from trades and distributions, ...). Everything else of these
 * areas goes to the generic ResourceStore. Collections: doctorStudio, studioMember, studioJoin,
 * studioNotice, studioLog, studioGroup, studioTrade (what patients paid a studio; nothing in this
 * app creates them), studioDistribution, bill, doctorCertification, studio/answer. A studio and
 * each studio group get a group in the IM stand-in (IMCloud) with their members, as the real
 * backend makes them through the IM REST API; an agreed application adds the member.
 */
class Studios {
    static final Object NOT_MINE = new Object();
    static final String[] BANKS = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"};
    static final String[] ADVICE_TYPES = {"功能异常", "体验问题", "新功能建议", "其他"};
    static final String[] ROLE_NAMES = {"", "创建者", "管理员", "普通成员"};

    private final ResourceStore store;
    private final AtomicLong ids;

    Studios(ResourceStore store, AtomicLong ids) {
        this.store = store;
        this.ids = ids;
    }

    Object handle(String method, String path, Map<String, Object> p, long me, JSONObject meta) {
        synchronized (store) {
            String[] s = path.substring(1).split("/");
            String route = method + " " + (s[0].equals("v2") && s.length > 1 ? s[1] : s[0]);
            switch (route) {
                case "POST doctorStudiosAdd": return createStudio(p, me);
                case "GET doctorStudios": return s.length > 1 ? studioDetail(id(s[1]), me) : NOT_MINE;
                case "GET doctorStudiosList": return page(searchStudios(s.length > 1 ? s[1] : "", me), p, meta);
                case "POST doctorStudioMemberJoin": return apply(id(str(p, "doctor_studio_id")), me);
                case "GET doctorStudiosMemberJoinList": return page(applications(id(s[1])), p, meta);
                case "PUT opDoctorStudioMemberJoin": return review(str(p, "id"), p, me);
                case "PUT batchOpDoctorStudioMemberJoin": return review(str(p, "id"), p, me);
                case "PUT opDoctorStudioNotice": return notice(str(p, "content"), me);
                case "GET getDoctorStudioNotice": return noticeOf(id(s[1]));
                case "GET doctorStudiosProfit": return profit(id(s[1]), me, days(s[2]));
                case "GET getDoctorStudioProfitByDoctorId": return profit(studioOf(id(s[1])), id(s[1]), days(s[2]));
                case "GET doctor": return s.length > 2 && s[1].equals("studio") ? chatGroups(me) : NOT_MINE;
                case "PUT setMemberRoleAndProfit": return setMember(id(str(p, "id")), p, me);
                case "DELETE doctorStudiosQuitS": return removeMember(id(str(p, "doctor_id")), me);
                case "PUT doctorStudiosDoctorShardProfit": return setShare(id(str(p, "doctor_id")), str(p, "shard_profit"), me);
                case "GET getDoctorShardProfit": return share(id(s[1]));
                case "GET getDoctorStudioLogList": return page(filter("studioLog", studioOf(me)), p, meta);
                case "GET getDoctorStudioAccount": return account(me);
                case "PUT batchOpDoctorStudioAccountBalance": return distribute(str(p, "distributeMoney"), me);
                case "GET getDoctorStudioAccountTradeList": return page(filter("studioTrade", studioOf(me)), p, meta);
                case "GET getDoctorStudioAccountDistributeList": return page(filter("studioDistribution", studioOf(me)), p, meta);
                case "POST doctorStudioGroup": return createGroup(p, me);
                case "GET doctorStudioGroups": return filter("studioGroup", id(s[1]));
                case "GET doctorStudioMembers": return memberDoctors(id(s[1]));
                case "POST doctorCertifications":
                case "PUT doctorCertifications": return certify(p, me);
                case "GET doctorPropertys": return s.length == 1 ? property(me) : s.length == 2 ? bills(p, me) : billOf(id(s[2]), me);
                case "POST doctorPropertys": return withdraw(p, me);
                case "GET card": return banks();
                case "GET studio": return s.length > 3 && (s[2].equals("list") || s[2].equals("greeting")) ? answers(s[2], id(s[3])) : NOT_MINE;
                case "POST studio": p.put("doctor_studio_id", studioOf(me)); return NOT_MINE;
                case "GET getUserAdvice": return adviceTypes();
                default: return NOT_MINE;
            }
        }
    }

    // ---- studios ----

    private Object createStudio(Map<String, Object> p, long me) {
        if (studioOf(me) > 0) {
            throw new Accounts.Failure(422, "您已加入工作室");
        }
        JSONObject st = item(p, me);
        long id = ids.incrementAndGet();
        st.put("qr_code", "studio-" + id);
        st.put("im_group_id", IMCloud.createGroup(String.valueOf(me), "Private", st.getString("name"), "", new ArrayList<String>()));
        store.put("doctorStudio", id, st);
        addMember(id, me, 1, 2);
        JSONObject chat = item(null, me);
        chat.put("doctor_studio_id", id);
        chat.put("type", 1);
        chat.put("title", st.getString("name"));
        chat.put("groupId", st.getString("im_group_id"));
        chat.put("createTime", chat.get("created_at"));
        store.put("studioChat", ids.incrementAndGet(), chat);
        log(id, me, "创建了工作室");
        JSONObject r = new JSONObject();
        r.put("doctor_studio_id", String.valueOf(id));
        return r;
    }

    /** The studio as DoctorStudioInfoGetResponse: members first by role, and the caller's role. */
    JSONObject studioDetail(long id, long me) {
        JSONObject st = store.collection("doctorStudio").get(id);
        if (st == null) {
            throw new Accounts.Failure(404, "工作室不存在");
        }
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.putAll(st);
        r.put("id", String.valueOf(id));
        List<JSONObject> members = members(id);
        List<JSONObject> list = new ArrayList<>();
        for (int role = 1; role <= 3; role++) {
            for (JSONObject m : members) {
                if (m.getIntValue("role") == role) {
                    list.add(memberEntity(m));
                }
            }
        }
        JSONObject mine = member(id, me);
        r.put("doctorList", list);
        r.put("nums", list.size());
        r.put("patients_nums", patients(id, null, 0));
        r.put("role", mine == null ? 0 : mine.getIntValue("role"));
        r.put("role_name", mine == null ? "" : ROLE_NAMES[mine.getIntValue("role")]);
        r.put("is_in", mine == null ? 0 : 1);
        r.put("is_mine", st.getLongValue("user_id") == me ? 1 : 0);
        JSONObject creator = doctor(st.getLongValue("user_id"));
        r.put("doctors_id", st.getString("user_id"));
        r.put("doctors_name", creator.getString("name"));
        r.put("doctor_name", creator.getString("name"));
        return r;
    }

    private List<JSONObject> searchStudios(String name, long me) {
        List<JSONObject> out = new ArrayList<>();
        for (Long id : store.collection("doctorStudio").keySet()) {
            JSONObject d = studioDetail(id, me);
            if (d.getString("name") != null && d.getString("name").contains(name)) {
                d.remove("doctorList");
                out.add(d);
            }
        }
        return out;
    }

    private Object apply(long studio, long me) {
        if (store.collection("doctorStudio").get(studio) == null) {
            throw new Accounts.Failure(404, "工作室不存在");
        }
        if (studioOf(me) > 0) {
            throw new Accounts.Failure(422, "您已加入工作室");
        }
        for (JSONObject a : filter("studioJoin", studio)) {
            if (a.getLongValue("user_id") == me) {
                throw new Accounts.Failure(422, "您已申请加入该工作室，请等待审核");
            }
        }
        JSONObject a = item(null, me);
        a.put("doctor_studio_id", studio);
        return store.put("studioJoin", ids.incrementAndGet(), a);
    }

    private List<JSONObject> applications(long studio) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : filter("studioJoin", studio)) {
            JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
            r.put("id", String.valueOf(a.get("id")));
            r.put("doctor_studio_id", studio);
            r.put("created_at", a.get("created_at"));
            r.put("doctor_info", doctorInfo(a.getLongValue("user_id")));
            out.add(r);
        }
        return out;
    }

    /** Agrees (op 1) or refuses (op 0) the applications named in "id" ("a,b"). */
    private Object review(String ids, Map<String, Object> p, long me) {
        int op = intOf(p, "op", 0);
        for (String one : ids == null ? new String[0] : ids.split(",")) {
            JSONObject a = store.collection("studioJoin").get(id(one.trim()));
            if (a == null) {
                throw new Accounts.Failure(404, "申请不存在");
            }
            long studio = a.getLongValue("doctor_studio_id");
            requireManager(studio, me);
            store.collection("studioJoin").remove(a.getLong("id"));
            String name = doctor(a.getLongValue("user_id")).getString("name");
            if (op == 1 && studioOf(a.getLongValue("user_id")) <= 0) {
                addMember(studio, a.getLongValue("user_id"), 3, intOf(p, "is_profit", 1));
                IMCloud.addGroupMembers(store.collection("doctorStudio").get(studio).getString("im_group_id"),
                        Collections.singletonList(a.getString("user_id")));
                log(studio, me, "同意了" + name + "的加入申请");
            } else {
                log(studio, me, "拒绝了" + name + "的加入申请");
            }
        }
        return null;
    }

    private Object notice(String content, long me) {
        long studio = studioOf(me);
        requireManager(studio, me);
        JSONObject n = item(null, me);
        n.put("doctor_studio_id", studio);
        n.put("content", content);
        store.put("studioNotice", ids.incrementAndGet(), n);
        log(studio, me, "发布了公告");
        return null;
    }

    private JSONObject noticeOf(long studio) {
        List<JSONObject> all = filter("studioNotice", studio);
        JSONObject r = new JSONObject();
        if (!all.isEmpty()) {
            JSONObject n = all.get(all.size() - 1);
            JSONObject info = new JSONObject(new LinkedHashMap<String, Object>());
            info.put("id", n.get("id"));
            info.put("doctor_name", doctor(n.getLongValue("user_id")).getString("name"));
            info.put("content", n.get("content"));
            info.put("updated_at", n.get("updated_at"));
            r.put("notice_info", info);
        }
        return r;
    }

    /** Profit of a studio over the last days: the team's trades and one member's distributions. */
    private JSONObject profit(long studio, long doctor, int days) {
        String from = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - (days - 1) * 86400000L));
        BigDecimal team = BigDecimal.ZERO;
        for (JSONObject t : filter("studioTrade", studio)) {
            if (t.getString("created_at").compareTo(from) >= 0) {
                team = team.add(t.getBigDecimal("total_amount"));
            }
        }
        BigDecimal mine = BigDecimal.ZERO;
        for (JSONObject d : filter("studioDistribution", studio)) {
            if (d.getString("created_at").compareTo(from) >= 0 && d.getLongValue("doctor_id") == doctor) {
                mine = mine.add(d.getBigDecimal("total_amount"));
            }
        }
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("team_benefit", team.toPlainString());
        r.put("mine_benefit", mine.toPlainString());
        r.put("manage_benefit", mine.toPlainString());
        r.put("service_benefit", mine.toPlainString());
        r.put("patients_nums", patients(studio, from, 0));
        return r;
    }

    private List<JSONObject> chatGroups(long me) {
        long studio = studioOf(me);
        List<JSONObject> out = new ArrayList<>(filter("studioChat", studio));
        for (JSONObject g : filter("studioGroup", studio)) {
            JSONObject c = new JSONObject(new LinkedHashMap<String, Object>());
            c.put("type", 2);
            c.put("title", g.get("name"));
            c.put("groupId", g.get("imGroupId"));
            c.put("createTime", g.get("created_at"));
            c.put("doctor", g.get("user_id"));
            out.add(c);
        }
        return out;
    }

    private Object setMember(long doctor, Map<String, Object> p, long me) {
        long studio = studioOf(doctor);
        JSONObject m = member(studio, doctor);
        requireManager(studio, me);
        if (m == null || m.getIntValue("role") == 1) {
            throw new Accounts.Failure(422, "不能修改该成员");
        }
        if (p.get("role") != null) {
            m.put("role", intOf(p, "role", 3));
        }
        if (p.get("is_profit") != null) {
            m.put("is_profit", intOf(p, "is_profit", 1));
        }
        log(studio, me, "修改了" + doctor(doctor).getString("name") + "的成员设置");
        return null;
    }

    /** A member's profit share in percent (MemberDetailActivity). */
    private Object setShare(long doctor, String percent, long me) {
        JSONObject m = member(studioOf(doctor), doctor);
        requireManager(studioOf(doctor), me);
        if (m == null) {
            throw new Accounts.Failure(422, "不是工作室成员");
        }
        m.put("shard_profit", percent);
        return null;
    }

    private JSONObject share(long doctor) {
        JSONObject m = member(studioOf(doctor), doctor);
        JSONObject r = new JSONObject();
        r.put("shard_profit", m == null || m.getString("shard_profit") == null ? "0" : m.getString("shard_profit"));
        return r;
    }

    private Object removeMember(long doctor, long me) {
        long studio = studioOf(doctor);
        JSONObject m = member(studio, doctor);
        requireManager(studio, me);
        if (m == null || m.getIntValue("role") == 1) {
            throw new Accounts.Failure(422, "不能移除该成员");
        }
        store.collection("studioMember").remove(m.getLong("id"));
        log(studio, me, "移除了成员" + doctor(doctor).getString("name"));
        return null;
    }

    private JSONObject account(long me) {
        long studio = studioOf(me);
        requireManager(studio, me);
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("balance_fee", balance(studio).toPlainString());
        r.put("doctor_studio_id", studio);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : members(studio)) {
            list.add(memberEntity(m));
        }
        r.put("memberList", list);
        return r;
    }

    /** distributeMoney "doctorId|amount,..." moves money from the studio balance to each doctor. */
    private Object distribute(String money, long me) {
        long studio = studioOf(me);
        requireManager(studio, me);
        BigDecimal sum = BigDecimal.ZERO;
        List<String[]> parts = new ArrayList<>();
        for (String one : money == null ? new String[0] : money.split(",")) {
            String[] pair = one.split("\\|");
            if (pair.length != 2 || member(studio, id(pair[0])) == null) {
                throw new Accounts.Failure(422, "分配对象不是工作室成员");
            }
            sum = sum.add(new BigDecimal(pair[1]));
            parts.add(pair);
        }
        if (parts.isEmpty() || sum.compareTo(balance(studio)) > 0) {
            throw new Accounts.Failure(422, "分配金额超过账户余额");
        }
        for (String[] pair : parts) {
            JSONObject d = item(null, me);
            d.put("doctor_studio_id", studio);
            d.put("doctor_id", id(pair[0]));
            d.put("name", doctor(id(pair[0])).getString("name"));
            d.put("type", 2);
            d.put("type_name", "工作室分润");
            d.put("total_amount", pair[1]);
            store.put("studioDistribution", ids.incrementAndGet(), d);
            addBill(id(pair[0]), 3, pair[1], "studio-" + studio);
        }
        log(studio, me, "分配了工作室收益" + sum.toPlainString() + "元");
        return null;
    }

    private Object createGroup(Map<String, Object> p, long me) {
        long studio = studioOf(me);
        requireManager(studio, me);
        JSONObject g = item(p, me);
        long id = ids.incrementAndGet();
        g.put("doctor_studio_id", studio);
        g.put("imGroupId", IMCloud.createGroup(String.valueOf(me), "Private", g.getString("name"), "", ImHandlers.split(str(p, "members"))));
        g.put("groupAvatar", "");
        store.put("studioGroup", id, g);
        log(studio, me, "创建了工作室群" + g.getString("name"));
        return g;
    }

    private List<JSONObject> memberDoctors(long studio) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : members(studio)) {
            out.add(doctorInfo(m.getLongValue("doctor_id")));
        }
        return out;
    }

    // ---- account ----

    /** A submitted certification puts the doctor in review (4). */
    private Object certify(Map<String, Object> p, long me) {
        JSONObject c = item(p, me);
        store.put("doctorCertification", ids.incrementAndGet(), c);
        JSONObject d = doctor(me);
        d.put("certification", 4);
        for (String k : new String[]{"name", "hospital", "faculty", "title", "doctor_certificate", "doctor_titles"}) {
            if (p.get(k) != null) {
                d.put(k, p.get(k));
            }
        }
        return null;
    }

    private JSONObject property(long me) {
        String today = ResourceStore.now().substring(0, 10);
        BigDecimal income = BigDecimal.ZERO, todayIncome = BigDecimal.ZERO, out = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        int todayOrders = 0;
        for (JSONObject b : myBills(me)) {
            BigDecimal m = b.getBigDecimal("money");
            if (b.getIntValue("targetType") == 4) {
                out = out.add(m.negate());
                if (b.getIntValue("status") == 0) {
                    frozen = frozen.add(m.negate());
                }
            } else {
                income = income.add(m);
                if (b.getString("createdAt").startsWith(today)) {
                    todayIncome = todayIncome.add(m);
                    todayOrders++;
                }
            }
        }
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("todayOrders", todayOrders);
        r.put("todayIncome", todayIncome.toPlainString());
        r.put("withdrawalAmount", income.subtract(out).toPlainString());
        r.put("accumulatedIncome", income.toPlainString());
        r.put("tobesettledAmount", "0");
        r.put("frozenAmount", frozen.toPlainString());
        return r;
    }

    private List<JSONObject> bills(Map<String, Object> p, long me) {
        int type = intOf(p, "billType", 0);
        String month = str(p, "billDate");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : myBills(me)) {
            if ((type == 0 || b.getIntValue("targetType") == type) && (month == null || b.getString("createdAt").startsWith(month))) {
                out.add(0, b);
            }
        }
        return out;
    }

    private JSONObject billOf(long id, long me) {
        JSONObject b = store.collection("bill").get(id);
        if (b == null || b.getLongValue("doctorId") != me) {
            throw new Accounts.Failure(404, "账单不存在");
        }
        return b;
    }

    private Object withdraw(Map<String, Object> p, long me) {
        BigDecimal money;
        try {
            money = new BigDecimal(str(p, "money"));
        } catch (RuntimeException e) {
            throw new Accounts.Failure(422, "请填写正确的提现金额");
        }
        if (money.signum() <= 0 || money.compareTo(property(me).getBigDecimal("withdrawalAmount")) > 0) {
            throw new Accounts.Failure(422, "提现金额超过可提现金额");
        }
        JSONObject b = addBill(me, 4, money.negate().toPlainString(), "withdraw-" + str(p, "card_number"));
        b.put("status", 0);
        b.put("bank", p.get("bank"));
        b.put("bank_name", p.get("bank_name"));
        b.put("real_name", p.get("real_name"));
        b.put("card_number", p.get("card_number"));
        return null;
    }

    private List<JSONObject> banks() {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) {
            JSONObject b = new JSONObject(new LinkedHashMap<String, Object>());
            b.put("id", String.valueOf(i + 1));
            b.put("title", BANKS[i]);
            out.add(b);
        }
        return out;
    }

    /** list: the studio's Q&A entries (type 1); greeting: its welcome text (type 2) or none. */
    private Object answers(String which, long studio) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : filter("studio/answer", studio)) {
            if (a.getIntValue("type") == ("list".equals(which) ? 1 : 2)) {
                JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
                r.putAll(a);
                r.put("id", String.valueOf(a.get("id")));
                r.put("createdAt", a.get("created_at"));
                out.add(r);
            }
        }
        if ("list".equals(which)) {
            return out;
        }
        return out.isEmpty() ? null : out.get(out.size() - 1);
    }

    private List<JSONObject> adviceTypes() {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ADVICE_TYPES.length; i++) {
            JSONObject t = new JSONObject(new LinkedHashMap<String, Object>());
            t.put("id", i + 1);
            t.put("title", ADVICE_TYPES[i]);
            out.add(t);
        }
        return out;
    }

    // ---- helpers ----

    /** The studio the doctor belongs to, or 0. */
    long studioOf(long doctor) {
        for (JSONObject m : store.collection("studioMember").values()) {
            if (m.getLongValue("doctor_id") == doctor) {
                return m.getLongValue("doctor_studio_id");
            }
        }
        return 0;
    }

    private List<JSONObject> members(long studio) {
        return filter("studioMember", studio);
    }

    private JSONObject member(long studio, long doctor) {
        for (JSONObject m : members(studio)) {
            if (m.getLongValue("doctor_id") == doctor) {
                return m;
            }
        }
        return null;
    }

    private void requireManager(long studio, long me) {
        JSONObject m = member(studio, me);
        if (m == null || m.getIntValue("role") > 2) {
            throw new Accounts.Failure(403, "权限不足");
        }
    }

    private void addMember(long studio, long doctor, int role, int isProfit) {
        JSONObject m = item(null, doctor);
        m.put("doctor_studio_id", studio);
        m.put("doctor_id", doctor);
        m.put("role", role);
        m.put("is_profit", isProfit);
        store.put("studioMember", ids.incrementAndGet(), m);
    }

    private JSONObject memberEntity(JSONObject m) {
        JSONObject r = doctorInfo(m.getLongValue("doctor_id"));
        r.put("id", m.getLongValue("doctor_id"));
        r.put("doctor_studio_id", m.get("doctor_studio_id"));
        r.put("role", m.get("role"));
        r.put("role_name", ROLE_NAMES[m.getIntValue("role")]);
        r.put("is_profit", m.get("is_profit"));
        r.put("is_first", m.getIntValue("role") == 1 ? 1 : 0);
        return r;
    }

    private JSONObject doctor(long id) {
        JSONObject d = store.collection("doctor").get(id);
        return d == null ? new JSONObject() : d;
    }

    private JSONObject doctorInfo(long id) {
        JSONObject d = doctor(id);
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("id", String.valueOf(id));
        for (String k : new String[]{"name", "avatar", "title", "hospital", "faculty", "specialty", "telephone"}) {
            r.put(k, d.get(k));
        }
        return r;
    }

    private BigDecimal balance(long studio) {
        BigDecimal b = BigDecimal.ZERO;
        for (JSONObject t : filter("studioTrade", studio)) {
            b = b.add(t.getBigDecimal("total_amount"));
        }
        for (JSONObject d : filter("studioDistribution", studio)) {
            b = b.subtract(d.getBigDecimal("total_amount"));
        }
        return b;
    }

    private int patients(long studio, String from, int ignored) {
        Set<Object> users = new HashSet<>();
        for (JSONObject t : filter("studioTrade", studio)) {
            if (from == null || t.getString("created_at").compareTo(from) >= 0) {
                users.add(t.get("customer_id"));
            }
        }
        return users.size();
    }

    private List<JSONObject> myBills(long me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : store.collection("bill").values()) {
            if (b.getLongValue("doctorId") == me) {
                out.add(b);
            }
        }
        return out;
    }

    private JSONObject addBill(long doctor, int type, String money, String orderId) {
        JSONObject b = new JSONObject(new LinkedHashMap<String, Object>());
        b.put("doctorId", doctor);
        b.put("targetType", type);
        b.put("orderId", orderId);
        b.put("status", 1);
        b.put("money", money);
        b.put("payType", 1);
        b.put("createdAt", ResourceStore.now());
        return store.put("bill", ids.incrementAndGet(), b);
    }

    private void log(long studio, long me, String what) {
        JSONObject l = item(null, me);
        l.put("doctor_studio_id", studio);
        l.put("content", doctor(me).getString("name") + what);
        store.put("studioLog", ids.incrementAndGet(), l);
    }

    private List<JSONObject> filter(String key, long studio) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : store.collection(key).values()) {
            if (i.getLongValue("doctor_studio_id") == studio) {
                out.add(i);
            }
        }
        return out;
    }

    private static JSONObject item(Map<String, Object> p, long me) {
        JSONObject i = new JSONObject(new LinkedHashMap<String, Object>());
        if (p != null) {
            i.putAll(p);
        }
        i.put("user_id", me);
        String now = ResourceStore.now();
        i.put("created_at", now);
        i.put("updated_at", now);
        return i;
    }

    private static List<JSONObject> page(List<JSONObject> all, Map<String, Object> p, JSONObject meta) {
        return ResourceStore.page(all, p, meta);
    }

    private static int days(String s) {
        int d = (int) id(s);
        return d < 1 ? 1 : d;
    }

    private static long id(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static int intOf(Map<String, Object> p, String k, int def) {
        long v = id(str(p, k));
        return v < 0 ? def : (int) v;
    }

    private static String str(Map<String, Object> p, String k) {
        Object v = p.get(k);
        return v == null ? null : String.valueOf(v);
    }
}
