// Stand-in for the app's backend (home-area endpoints): not the real service. The home page
// (banners from the newest article/video covers, the doctor's studio, the company-report switch,
// the doctor's newest live, its coverPath and videoPath also as cover and path), the hot article
// list (every doctor's articles, paged), the upload token for the Qiniu stand-in (stubs/com/qiniu
// stores files here, in the "qiniuFile" collection, with that token as its bearer; BackendServer
// serves them at GET /qiniuFiles/{key}) and a doctor's QR card share link.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {
    /** Returned for paths these handlers leave to the generic store. */
    static final Object NOT_MINE = new Object();

    private final ResourceStore store;
    private final Studios studios;

    HomeApi(ResourceStore store, Studios studios) {
        this.store = store;
        this.studios = studios;
    }

    Object handle(String method, String path, Map<String, Object> params, long userId, String token, String base, JSONObject meta) {
        if (!"GET".equals(method)) {
            return NOT_MINE;
        }
        if (path.equals("/index/v2/doctor")) {
            return home(userId);
        }
        if (path.equals("/articles/doctors/list")) {
            return ResourceStore.page(new ArrayList<>(store.collection("doctorArticle").values()), params, meta);
        }
        if (path.equals("/uploads/qiniu/token")) {
            JSONObject r = new JSONObject();
            r.put("token", token);
            return r;
        }
        String[] s = path.substring(1).split("/");
        if (s.length == 2 && s[0].equals("ShareCode")) {
            JSONObject d = store.collection("doctor").get(Long.parseLong(s[1]));
            String name = d == null || d.getString("name") == null ? "" : d.getString("name");
            JSONObject r = new JSONObject();
            r.put("title", name + "的二维码名片");
            r.put("name", name);
            r.put("url", base + "/h5/share/code/" + s[1]);
            return r;
        }
        return NOT_MINE;
    }

    private JSONObject home(long userId) {
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        List<JSONObject> banner = new ArrayList<>();
        addBanners(banner, "doctorArticle", "article");
        addBanners(banner, "doctorVideo", "video");
        r.put("banner", banner);
        long studio = studios.studioOf(userId);
        r.put("doctorStudio", studio > 0 ? studios.studioDetail(studio, userId) : null);
        JSONObject services = new JSONObject();
        services.put("company", store.collection("companie").isEmpty() ? 1 : 2);
        services.put("studio", 1);
        services.put("live", 1);
        r.put("services", services);
        JSONObject live = null;
        for (JSONObject l : store.collection("live/doctor").values()) {
            if (String.valueOf(userId).equals(l.getString("user_id"))) {
                live = new JSONObject(new LinkedHashMap<String, Object>(l));
                live.put("cover", l.get("coverPath"));
                live.put("path", l.get("videoPath"));
            }
        }
        r.put("liveTop", live);
        return r;
    }

    /** The newest three items of a collection that have a cover. */
    private void addBanners(List<JSONObject> banner, String collection, String type) {
        List<JSONObject> items = new ArrayList<>(store.collection(collection).values());
        for (int i = items.size() - 1, n = 0; i >= 0 && n < 3; i--) {
            JSONObject item = items.get(i);
            if (item.getString("cover") != null) {
                JSONObject b = new JSONObject();
                b.put("id", item.get("id"));
                b.put("type", type);
                b.put("image", item.getString("cover"));
                banner.add(b);
                n++;
            }
        }
    }
}
