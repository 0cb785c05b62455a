// Stand-in for the app's backend (live, video, moments and article endpoints): not the real
// service. The doctor's own lists, a live search, and the few replies of these endpoints that the generic ResourceStore can't compute from
// what was sent: a new live's push address and IM group, a started live, the resources of a
// moment, an article's review state, video details with likes, a doctor's videos and a share link.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentApi {
    /** Returned for paths these handlers leave to the generic store. */
    static final Object NOT_MINE = new Object();

    /** The doctor's own lists: path -> collection. */
    private static final Map<String, String> MY_LISTS = new HashMap<>();

    static {
        MY_LISTS.put("/live/doctor", "live/doctor");
        MY_LISTS.put("/doctorVideos", "doctorVideo");
        MY_LISTS.put("/doctorNews", "doctorNew");
        MY_LISTS.put("/doctorArticles", "doctorArticle");
    }

    private final ResourceStore store;

    ContentApi(ResourceStore store) {
        this.store = store;
    }

    Object handle(String method, String path, Map<String, Object> params, long userId, String base, JSONObject meta) {
        String[] s = path.substring(1).split("/");
        if ("POST".equals(method) && path.equals("/live/doctor")) {
            return createLive((JSONObject) store.handle(method, path, params, userId, meta), userId, base);
        }
        if ("PATCH".equals(method) && s.length == 4 && path.startsWith("/live/doctor/") && s[3].equals("start")) {
            JSONObject live = store.collection("live/doctor").get(toLong(s[2]));
            if (live == null) {
                throw new Accounts.Failure(404, "直播不存在");
            }
            live.put("type", 2);
            live.put("startAt", ResourceStore.now());
            return live;
        }
        if ("GET".equals(method) && MY_LISTS.containsKey(path)) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject item : store.collection(MY_LISTS.get(path)).values()) {
                if (String.valueOf(userId).equals(item.getString("user_id"))) {
                    mine.add(item);
                }
            }
            return ResourceStore.page(mine, params, meta);
        }
        if ("POST".equals(method) && path.equals("/live/search")) {
            String keyword = String.valueOf(params.get("keyword"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject live : store.collection("live/doctor").values()) {
                if (String.valueOf(live.get("title")).contains(keyword)) {
                    found.add(live);
                }
            }
            return ResourceStore.page(found, params, meta);
        }
        if ("POST".equals(method) && path.equals("/doctorNews/publish")) {
            return addResources((JSONObject) store.handle(method, path, params, userId, meta));
        }
        if ("POST".equals(method) && (path.equals("/doctorArticles/add") || path.equals("/doctorVideos/add"))) {
            JSONObject item = (JSONObject) store.handle(method, path, params, userId, meta);
            item.put("content", item.getString("contents"));
            item.put("doctorId", userId);
            item.put("status", 1);
            return item;
        }
        if ("GET".equals(method) && s.length == 2 && s[0].equals("videos")) {
            return videoDetail(toLong(s[1]), userId);
        }
        if ("GET".equals(method) && s.length == 3 && path.startsWith("/videos/doctor/")) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject v : store.collection("doctorVideo").values()) {
                if (s[2].equals(v.getString("user_id"))) {
                    JSONObject row = new JSONObject();
                    row.putAll(v);
                    row.put("viewNumber", String.valueOf(v.getIntValue("viewNumber")));
                    mine.add(row);
                }
            }
            return ResourceStore.page(mine, params, meta);
        }
        if (s.length == 3 && path.startsWith("/videoLikes/video/")) {
            JSONObject video = video(toLong(s[2]));
            JSONArray likedBy = video.getJSONArray("likedBy");
            if (likedBy == null) {
                likedBy = new JSONArray();
                video.put("likedBy", likedBy);
            }
            likedBy.remove((Object) userId);
            if ("POST".equals(method)) {
                likedBy.add(userId);
            }
            return null;
        }
        if ("GET".equals(method) && s.length == 2 && s[0].equals("ShareVideos")) {
            JSONObject video = video(toLong(s[1]));
            JSONObject r = new JSONObject();
            r.put("title", video.getString("title"));
            r.put("name", doctor(video.getLongValue("user_id")).getString("name"));
            r.put("url", base + "/h5/video/" + video.get("id"));
            return r;
        }
        return NOT_MINE;
    }

    /** The push address and IM group of a new live, and what its pages show of the doctor and goods. */
    private JSONObject createLive(JSONObject live, long userId, String base) {
        long id = live.getLongValue("id");
        live.put("softPush", live.get("pushUrl"));
        live.put("pushUrl", base.replace("http://", "rtmp://") + "/live/" + id);
        live.put("groupId", "live_" + id);
        live.put("liveImNotifyKey", "[notice]");
        live.put("liveImGiftKey", "[gift]");
        live.put("coverXcx", live.get("coverPath"));
        live.put("doctor", doctor(userId));
        live.put("doctorInfo", doctor(userId));
        JSONArray goods = new JSONArray();
        for (String goodsId : String.valueOf(live.get("goods")).split(",")) {
            if (goodsId.isEmpty() || goodsId.equals("null")) {
                continue;
            }
            JSONObject g = new JSONObject();
            g.put("goods_id", goodsId);
            JSONObject known = store.collection("goods").get(toLong(goodsId));
            g.put("goods_name", known == null ? "" : known.getString("goods_name"));
            g.put("original_img", known == null ? "" : known.getString("original_img"));
            goods.add(g);
        }
        live.put("goodsList", goods);
        return live;
    }

    /** picUrls ({"0": key, ...}), the video or the live become the moment's resources. */
    private JSONObject addResources(JSONObject moment) {
        JSONArray resources = new JSONArray();
        int types = moment.getIntValue("types");
        if (types == 2 && moment.getString("picUrls") != null) {
            JSONObject pics = JSON.parseObject(moment.getString("picUrls"));
            for (int i = 0; pics.containsKey(String.valueOf(i)); i++) {
                JSONObject r = new JSONObject();
                r.put("resUrl", pics.getString(String.valueOf(i)));
                resources.add(r);
            }
        } else if (types == 3) {
            JSONObject r = new JSONObject();
            r.put("resUrl", moment.getString("videoUrl"));
            r.put("coverPath", moment.getString("videoCover"));
            resources.add(r);
        } else if (types == 4) {
            JSONObject live = store.collection("live/doctor").get(toLong(moment.get("liveId")));
            JSONObject r = new JSONObject();
            r.put("resUrl", moment.getString("liveId"));
            r.put("coverPath", live == null ? "" : live.getString("coverPath"));
            resources.add(r);
        }
        moment.put("resources", resources);
        moment.put("likes", 0);
        return moment;
    }

    private JSONObject videoDetail(long id, long userId) {
        JSONObject video = video(id);
        JSONObject r = new JSONObject();
        r.putAll(video);
        JSONArray likedBy = video.getJSONArray("likedBy");
        r.put("likeNumber", likedBy == null ? 0 : likedBy.size());
        r.put("isLiked", likedBy != null && likedBy.contains(userId));
        r.put("doctor", doctor(video.getLongValue("user_id")));
        return r;
    }

    private JSONObject video(long id) {
        JSONObject video = store.collection("doctorVideo").get(id);
        if (video == null) {
            throw new Accounts.Failure(404, "视频不存在");
        }
        return video;
    }

    private JSONObject doctor(long userId) {
        JSONObject d = store.collection("doctor").get(userId);
        JSONObject r = new JSONObject();
        for (String k : new String[]{"name", "avatar", "title", "hospital", "specialty"}) {
            r.put(k, d == null || d.getString(k) == null ? "" : d.getString(k));
        }
        r.put("id", userId);
        return r;
    }

    private static long toLong(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
