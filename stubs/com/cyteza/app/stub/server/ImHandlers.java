// Stand-in for the app's backend (part of the backend stand-in, see BackendServer): the IM area's
// endpoints that need more than the generic store. IM groups are made in the in-process IM
// stand-in, as the real backend makes them through the IM REST API; assistants are doctor accounts
// found by phone; a doctor's patients (doctor/fan) and system messages are those whose doctor_id is
// the caller.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.IMCloud;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class ImHandlers {
    /** The app treats this code as "no account with that phone". */
    static final int NO_SUCH_ASSISTANT = 10012;
    private static final AtomicLong LINK_IDS = new AtomicLong();

    private ImHandlers() {
    }

    /** The reply's data, or null when the path is not one of these. */
    static Object handle(ResourceStore store, String method, String path, Map<String, Object> p, long userId, JSONObject meta) {
        String me = String.valueOf(userId);
        switch (path) {
            case "/group/create": {
                String title = Accounts.str(p, "title");
                List<String> users = split(Accounts.str(p, "users"));
                if (title == null || title.isEmpty() || users.isEmpty()) {
                    throw new Accounts.Failure(422, "群名称和群成员不能为空");
                }
                JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
                r.put("groupId", IMCloud.createGroup(me, "Private", title, "", users));
                r.put("message", "创建成功");
                return r;
            }
            case "/addMemberToCustomerImGroup":
                if (!IMCloud.addGroupMembers(Accounts.str(p, "imGroupId"), split(Accounts.str(p, "users")))) {
                    throw new Accounts.Failure(404, "群不存在");
                }
                return new JSONObject();
            case "/doctor/fans/list":
            case "/systemMessage":
                return "GET".equals(method) ? ResourceStore.page(ofDoctor(store, ResourceStore.parse(path).key, me), p, meta) : null;
            case "/getDoctorAssistantByTelephone": {
                String phone = Accounts.str(p, "telephone");
                for (JSONObject d : store.collection("doctor").values()) {
                    if (phone != null && phone.equals(d.getString("telephone")) && !me.equals(d.getString("user_id"))) {
                        List<JSONObject> found = new ArrayList<>();
                        found.add(d);
                        return found;
                    }
                }
                throw new Accounts.Failure(NO_SUCH_ASSISTANT, "该手机号未注册");
            }
            case "/addDoctorAssistant": {
                JSONObject d = store.collection("doctor").get(toLong(Accounts.str(p, "assistant_id")));
                if (d == null) {
                    throw new Accounts.Failure(NO_SUCH_ASSISTANT, "该手机号未注册");
                }
                JSONObject link = new JSONObject(new LinkedHashMap<String, Object>());
                link.putAll(d);
                link.put("doctor_id", me);
                return store.put("doctorAssistant", LINK_IDS.incrementAndGet(), link);
            }
            case "/cancleDoctorAssistant": {
                Iterator<JSONObject> it = store.collection("doctorAssistant").values().iterator();
                while (it.hasNext()) {
                    JSONObject link = it.next();
                    if (link.getString("id").equals(Accounts.str(p, "id")) && me.equals(link.getString("doctor_id"))) {
                        it.remove();
                    }
                }
                return new JSONObject();
            }
            default:
                if (path.startsWith("/doctorAssistants/") && "GET".equals(method)) {
                    return ofDoctor(store, "doctorAssistant", path.substring("/doctorAssistants/".length()));
                }
                return null;
        }
    }

    /** The items of a collection whose doctor_id is this doctor. */
    private static List<JSONObject> ofDoctor(ResourceStore store, String key, String doctor) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject i : store.collection(key).values()) {
            if (doctor.equals(i.getString("doctor_id"))) {
                list.add(i);
            }
        }
        return list;
    }

    static List<String> split(String users) {
        List<String> list = new ArrayList<>();
        if (users != null) {
            for (String u : users.split(",")) {
                if (!u.trim().isEmpty()) {
                    list.add(u.trim());
                }
            }
        }
        return list;
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
