// Stand-in for the app's backend (a doctor's customers, their case records and health files, and
// registration slots): not the real service. Part of the backend stand-in; see BackendServer.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the customers' part whose answer joins or reshapes collections; the rest (group
 * add/rename/delete, customer profiles, advice/notice/remark posts, registration
 * add/update/delete, registered users) is the generic ResourceStore.
 * Collections: customer, group (a doctor's customer groups), groupMember {group_id, customer_id},
 * illnessArchive (case records: customerId, doctorId, visit_date, patient, description,
 * archive_info, status "0"/"1"), illnessAdvice / illnessNotice (children of a record),
 * doctorRegistration, registeredUser (children of a slot). What a customer posts himself (user_id
 * = the customer): walkStep, bloodSugar, bloodPressure, lifeStyle, the five histories,
 * healthReport, healthFile {base_info, health_info, life_info}, healthFile/family (relatives'
 * histories); GET .../{customerId} lists them newest first, or gives the latest one.
 */
final class Customers {
    static final Object NOT_MINE = new Object();

    private static final String[] POSTED_LISTS = {"walkSteps", "bloodSugars", "bloodPressures", "familyHistories",
            "illnessHistories", "allergyHistories", "medicineHistories", "surgeryHistories", "healthReports"};

    private Customers() {
    }

    static Object handle(ResourceStore store, String method, String path, Map<String, Object> p, long me,
                         String base, JSONObject meta) {
        synchronized (store) {
            String[] s = path.substring(1).split("/");
            String route = method + " " + s[0];
            if (s.length == 2 && "GET".equals(method) && java.util.Arrays.asList(POSTED_LISTS).contains(s[0])) {
                return ResourceStore.page(posted(store, ResourceStore.parse("/" + s[0]).key, s[1]), p, meta);
            }
            switch (route) {
                case "GET getGroupList": return groups(store, me);
                case "PUT groupMemberMove": return move(store, Accounts.str(p, "group_id"), Accounts.str(p, "user_id"), me);
                case "GET illnessArchives":
                    return s.length > 1 ? diseaseList(store, s[1])
                            : summaries(filter(store, "illnessArchive", "customerId", Accounts.str(p, "customerId"), "doctorId", Accounts.str(p, "doctorId")));
                case "GET illnessArchive": return s.length > 1 ? archiveDetail(store, s[1]) : NOT_MINE;
                case "GET archive": return s.length > 1 ? archive(store, s[1]) : NOT_MINE;
                case "GET archiveManage":
                    return ResourceStore.page(summaries(filter(store, "illnessArchive", "doctorId", String.valueOf(me))), p, meta);
                case "GET archivesSearch": return search(store, Accounts.str(p, "word"), me);
                case "GET healthFile": return healthFile(store, s, Accounts.str(p, "customerId"));
                case "GET lifeStyles": return s.length > 1 ? latest(posted(store, "lifeStyle", s[1])) : NOT_MINE;
                case "GET doctorRegistrations": return s.length == 1 ? registrations(store, me) : NOT_MINE;
                case "GET ShareRegistration": return s.length > 1 ? share(s[1], base) : NOT_MINE;
                default: return NOT_MINE;
            }
        }
    }

    // ---- groups ----

    private static List<JSONObject> groups(ResourceStore store, long me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : filter(store, "group", "user_id", String.valueOf(me))) {
            JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
            r.put("id", g.getString("id"));
            r.put("name", g.getString("name"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : filter(store, "groupMember", "group_id", g.getString("id"))) {
                JSONObject c = store.collection("customer").get(m.getLong("customer_id"));
                if (c != null) {
                    JSONObject patient = new JSONObject(new LinkedHashMap<String, Object>());
                    patient.put("user_id", c.getString("id"));
                    patient.put("name", c.getString("name"));
                    patient.put("avatar", c.getString("avatar"));
                    list.add(patient);
                }
            }
            r.put("count", list.size());
            r.put("list", list);
            out.add(r);
        }
        return out;
    }

    /** Moves the customers ("12, 13") of this doctor's groups into group groupId. */
    private static Object move(ResourceStore store, String groupId, String userIds, long me) {
        JSONObject group = store.collection("group").get(toLong(groupId));
        if (group == null || !String.valueOf(me).equals(group.getString("user_id"))) {
            throw new Accounts.Failure(404, "分组不存在");
        }
        Map<Long, JSONObject> members = store.collection("groupMember");
        List<String> mine = new ArrayList<>();
        for (JSONObject g : filter(store, "group", "user_id", String.valueOf(me))) {
            mine.add(g.getString("id"));
        }
        for (String id : userIds == null ? new String[0] : userIds.split(",")) {
            String customer = id.trim();
            if (customer.isEmpty()) {
                continue;
            }
            members.values().removeIf(m -> customer.equals(m.getString("customer_id")) && mine.contains(m.getString("group_id")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("group_id", groupId);
            m.put("customer_id", customer);
            store.handle("POST", "/groupMembers", m, me, new JSONObject());
        }
        return null;
    }

    // ---- case records ----

    /** The list form of case records: id, name, created_at, description text, status. */
    private static List<JSONObject> summaries(List<JSONObject> archives) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : archives) {
            JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
            r.put("id", a.getString("id"));
            JSONObject patient = a.getJSONObject("patient");
            r.put("name", patient == null ? null : patient.getString("name"));
            r.put("created_at", a.getString("created_at"));
            JSONObject d = a.getJSONObject("description");
            r.put("description", d == null ? null : d.getString("description"));
            r.put("status", a.getString("status"));
            out.add(r);
        }
        return out;
    }

    /** A customer's case records as visits: visit_date, description text, attached images. */
    private static List<JSONObject> diseaseList(ResourceStore store, String customerId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : filter(store, "illnessArchive", "customerId", customerId)) {
            JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
            r.put("id", a.getLong("id"));
            r.put("visit_date", a.getString("visit_date"));
            JSONObject d = a.getJSONObject("description");
            r.put("description", d == null ? null : d.getString("description"));
            r.put("attachment", d == null || d.get("enclosure") == null ? new ArrayList<>() : d.get("enclosure"));
            out.add(r);
        }
        return out;
    }

    /** The record with its advice (oldest first) and its latest notice. */
    private static Object archiveDetail(ResourceStore store, String id) {
        JSONObject a = store.collection("illnessArchive").get(toLong(id));
        if (a == null) {
            throw new Accounts.Failure(404, "档案不存在");
        }
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.putAll(a);
        List<JSONObject> advice = new ArrayList<>();
        for (JSONObject ad : filter(store, "illnessAdvice", "parent_id", id)) {
            JSONObject x = new JSONObject(new LinkedHashMap<String, Object>());
            x.put("contents", ad.getString("contents"));
            x.put("created_at", ad.getString("created_at"));
            advice.add(x);
        }
        r.put("advice", advice);
        List<JSONObject> notices = filter(store, "illnessNotice", "parent_id", id);
        if (!notices.isEmpty()) {
            r.put("notice", notices.get(notices.size() - 1).get("notice"));
        }
        return r;
    }

    /** Archives a record: status "1" and its save time. */
    private static Object archive(ResourceStore store, String id) {
        JSONObject a = store.collection("illnessArchive").get(toLong(id));
        if (a == null) {
            throw new Accounts.Failure(404, "档案不存在");
        }
        a.put("status", "1");
        JSONObject info = a.getJSONObject("archive_info");
        if (info != null) {
            info.put("save_time", ResourceStore.now());
        }
        return null;
    }

    /** This doctor's case records whose customer name or description holds the word. */
    private static List<JSONObject> search(ResourceStore store, String word, long me) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject s : summaries(filter(store, "illnessArchive", "doctorId", String.valueOf(me)))) {
            if (word != null && (String.valueOf(s.get("name")).contains(word) || String.valueOf(s.get("description")).contains(word))) {
                found.add(s);
            }
        }
        return found;
    }

    // ---- what customers post ----

    /** A customer's own posts of a collection, oldest first (page() turns them round); created_at is also given as createdAt. */
    private static List<JSONObject> posted(ResourceStore store, String key, String customerId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : filter(store, key, "user_id", customerId)) {
            JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
            r.putAll(i);
            r.putIfAbsent("createdAt", i.getString("created_at"));
            out.add(r);
        }
        return out;
    }

    /** /healthFile?customerId=, /healthFile/family/{customerId}, /healthFile/family/histories/{id}. */
    private static Object healthFile(ResourceStore store, String[] s, String customerId) {
        if (s.length == 1) {
            return latest(posted(store, "healthFile", customerId));
        } else if (s.length == 3 && s[1].equals("family")) {
            return ResourceStore.page(posted(store, "healthFile/family", s[2]), new LinkedHashMap<String, Object>(), new JSONObject());
        } else if (s.length == 4 && s[1].equals("family") && s[2].equals("histories")) {
            return store.collection("healthFile/family").get(toLong(s[3]));
        }
        return NOT_MINE;
    }

    // ---- registrations ----

    /** This doctor's slots, each with left_counts = counts minus the people registered. */
    private static List<JSONObject> registrations(ResourceStore store, long me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : filter(store, "doctorRegistration", "user_id", String.valueOf(me))) {
            JSONObject x = new JSONObject(new LinkedHashMap<String, Object>());
            x.putAll(r);
            int taken = filter(store, "registeredUser", "parent_id", r.getString("id")).size();
            x.put("left_counts", r.getIntValue("counts") - taken);
            out.add(0, x);
        }
        return out;
    }

    private static JSONObject share(String id, String base) {
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("title", "绿通服务预约");
        r.put("url", base + "/h5/registration/" + id);
        return r;
    }

    // ---- helpers ----

    /** The items of a collection whose fields equal the given (name, value) pairs, oldest first. */
    private static List<JSONObject> filter(ResourceStore store, String key, String... pairs) {
        List<JSONObject> out = new ArrayList<>();
        outer:
        for (JSONObject i : store.collection(key).values()) {
            for (int k = 0; k + 1 < pairs.length; k += 2) {
                if (!String.valueOf(pairs[k + 1]).equals(i.getString(pairs[k]))) {
                    continue outer;
                }
            }
            out.add(i);
        }
        return out;
    }

    private static Object latest(List<JSONObject> items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
