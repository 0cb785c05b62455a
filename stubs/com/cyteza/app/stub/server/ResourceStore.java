// Stand-in for the app's backend (its data store): not the real service. Part of the backend
// stand-in in this package; see BackendServer.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Generic in-memory resources keyed by path. A path is cut into a collection key and an optional
 * numeric id; POST creates, GET lists (paged) or gets, PUT updates (merges), DELETE removes.
 * Action words ("/add", "groupDelete", "getXList", "/v2/") and plural "s" are folded, so that
 * e.g. POST /doctorArticles/add, GET /doctorArticles and POST /doctorArticles/delete meet in one
 * collection. Paths that fold differently can be joined in ALIASES.
 */
public class ResourceStore {
    public static final int PER_PAGE = 10;
    /** Folded key -> collection key, for endpoints whose paths do not fold together. */
    static final Map<String, String> ALIASES = new HashMap<>();

    private static final String[] ACTIONS = {"add", "delete", "update", "create", "publish", "remove", "list"};
    private static final String[] IGNORED_FILTERS = {"page", "per_page", "pageSize", "limit"};

    private final AtomicLong ids;
    private final Map<String, Map<Long, JSONObject>> collections = new HashMap<>();
    private final Map<String, JSONObject> documents = new HashMap<>();

    public ResourceStore(AtomicLong ids) {
        this.ids = ids;
    }

    /** Parsed form of a request path. */
    static class Target {
        String key;
        Long id;
        String action = "";
    }

    static Target parse(String path) {
        Target t = new Target();
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segs.add(s);
            }
        }
        if (!segs.isEmpty() && segs.get(0).equals("v2")) {
            segs.remove(0);
        }
        if (!segs.isEmpty() && segs.get(segs.size() - 1).matches("\\d+")) {
            t.id = Long.parseLong(segs.remove(segs.size() - 1));
        }
        if (segs.size() > 1) {
            String last = segs.get(segs.size() - 1);
            for (String a : ACTIONS) {
                if (last.equalsIgnoreCase(a)) {
                    t.action = a;
                    segs.remove(segs.size() - 1);
                    break;
                }
            }
        }
        if (t.id == null && segs.size() > 1 && segs.get(segs.size() - 1).matches("\\d+")) {
            t.id = Long.parseLong(segs.remove(segs.size() - 1));
        }
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < segs.size(); i++) {
            String s = segs.get(i);
            if (segs.size() == 1) {
                if (s.startsWith("get") && s.length() > 3 && Character.isUpperCase(s.charAt(3))) {
                    s = s.substring(3);
                }
                for (String a : ACTIONS) {
                    String cap = Character.toUpperCase(a.charAt(0)) + a.substring(1);
                    if (s.endsWith(cap) && s.length() > cap.length()) {
                        s = s.substring(0, s.length() - cap.length());
                        t.action = a;
                        break;
                    }
                }
            }
            s = Character.toLowerCase(s.charAt(0)) + s.substring(1);
            if (s.endsWith("s") && s.length() > 1) {
                s = s.substring(0, s.length() - 1);
            }
            key.append(i == 0 ? "" : "/").append(s);
        }
        t.key = key.toString();
        String alias = ALIASES.get(t.key);
        if (alias != null) {
            t.key = alias;
        }
        return t;
    }

    public synchronized Map<Long, JSONObject> collection(String key) {
        Map<Long, JSONObject> c = collections.get(key);
        if (c == null) {
            c = new LinkedHashMap<>();
            collections.put(key, c);
        }
        return c;
    }

    public synchronized JSONObject put(String key, long id, JSONObject item) {
        item.put("id", id);
        collection(key).put(id, item);
        return item;
    }

    /**
     * Answers one request. Returns the reply's data (a JSONObject, a List, or null for none);
     * a list also fills meta with its pagination.
     */
    public synchronized Object handle(String method, String path, Map<String, Object> params, long userId, JSONObject meta) {
        Target t = parse(path);
        if ("POST".equals(method) && ("delete".equals(t.action) || "remove".equals(t.action))) {
            method = "DELETE";
        } else if ("POST".equals(method) && "update".equals(t.action)) {
            method = "PUT";
        }
        Map<Long, JSONObject> items = collection(t.key);
        switch (method) {
            case "GET":
                if (t.id != null) {
                    JSONObject item = items.get(t.id);
                    if (item != null) {
                        return item;
                    }
                    List<JSONObject> children = new ArrayList<>();
                    for (JSONObject i : items.values()) {
                        if (String.valueOf(t.id).equals(i.getString("parent_id"))) {
                            children.add(i);
                        }
                    }
                    return page(filter(children, params), params, meta);
                }
                if (documents.containsKey(t.key)) {
                    return documents.get(t.key);
                }
                return page(filter(new ArrayList<>(items.values()), params), params, meta);
            case "POST": {
                JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
                item.putAll(params);
                if (t.id != null) {
                    item.put("parent_id", t.id);
                }
                item.put("user_id", userId);
                String now = now();
                item.put("created_at", now);
                item.put("updated_at", now);
                return put(t.key, ids.incrementAndGet(), item);
            }
            case "PUT":
            case "PATCH": {
                JSONObject item = find(items, t.id, params, userId);
                if (item == null) {
                    JSONObject doc = documents.get(t.key);
                    if (doc == null) {
                        doc = new JSONObject(new LinkedHashMap<String, Object>());
                        documents.put(t.key, doc);
                    }
                    doc.putAll(params);
                    return doc;
                }
                Object id = item.get("id");
                item.putAll(params);
                item.put("id", id);
                item.put("updated_at", now());
                return item;
            }
            case "DELETE": {
                JSONObject item = find(items, t.id, params, -1);
                if (item != null) {
                    items.remove(item.getLong("id"));
                }
                return null;
            }
            default:
                return null;
        }
    }

    /** The item named by the path id, else by an "id" / "...Id" / "..._id" param, else the caller's own. */
    private JSONObject find(Map<Long, JSONObject> items, Long id, Map<String, Object> params, long userId) {
        if (id != null) {
            return items.get(id);
        }
        Object pid = params.get("id");
        if (pid != null && items.get(toLong(pid)) != null) {
            return items.get(toLong(pid));
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String k = e.getKey();
            if ((k.endsWith("Id") || k.endsWith("_id")) && items.get(toLong(e.getValue())) != null) {
                return items.get(toLong(e.getValue()));
            }
        }
        if (userId > 0) {
            for (JSONObject i : items.values()) {
                if (String.valueOf(userId).equals(i.getString("user_id"))) {
                    return i;
                }
            }
        }
        return null;
    }

    private static long toLong(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Keeps the items whose fields equal the params they share (page params aside). */
    private static List<JSONObject> filter(List<JSONObject> items, Map<String, Object> params) {
        List<JSONObject> out = new ArrayList<>();
        outer:
        for (JSONObject i : items) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                boolean ignored = false;
                for (String f : IGNORED_FILTERS) {
                    ignored |= f.equals(e.getKey());
                }
                if (!ignored && i.containsKey(e.getKey())
                        && !String.valueOf(i.get(e.getKey())).equals(String.valueOf(e.getValue()))) {
                    continue outer;
                }
            }
            out.add(i);
        }
        return out;
    }

    /** Newest first, PER_PAGE a page; meta gets the pagination. */
    static List<JSONObject> page(List<JSONObject> all, Map<String, Object> params, JSONObject meta) {
        List<JSONObject> sorted = new ArrayList<>(all);
        java.util.Collections.reverse(sorted);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(String.valueOf(params.get("page"))));
        } catch (NumberFormatException ignored) {
        }
        int total = sorted.size();
        int totalPages = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(total, (page - 1) * PER_PAGE);
        List<JSONObject> slice = new ArrayList<>(sorted.subList(from, Math.min(total, from + PER_PAGE)));
        JSONObject p = new JSONObject(new LinkedHashMap<String, Object>());
        p.put("total", total);
        p.put("count", slice.size());
        p.put("per_page", PER_PAGE);
        p.put("current_page", page);
        p.put("total_pages", totalPages);
        meta.put("pagination", p);
        return slice;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Drops every resource (tests). */
    public synchronized void clear() {
        collections.clear();
        documents.clear();
    }
}
