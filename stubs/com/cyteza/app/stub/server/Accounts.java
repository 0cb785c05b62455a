// Stand-in for the app's backend (accounts, sign-in and the SMS gateway): not the real service.
// Part of the backend stand-in in this package; see BackendServer.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, tokens and verification codes. No SMS can be sent from here: each code is written to
 * the log and served at GET /stub/sms?telephone=... instead.
 */
public class Accounts {
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final long VERIFIED_TTL_MS = 30 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private final ResourceStore store;
    private final java.util.concurrent.atomic.AtomicLong ids;
    private final Map<String, JSONObject> usersByPhone = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, JSONObject> codes = new LinkedHashMap<>();
    /** phone -> time its code was verified (for reset password and phone change). */
    private final Map<String, Long> verified = new HashMap<>();

    Accounts(ResourceStore store, java.util.concurrent.atomic.AtomicLong ids) {
        this.store = store;
        this.ids = ids;
    }

    /** A reply that is not a success: HTTP/status code and message. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    synchronized long userOf(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? -1 : id;
    }

    /** Returns the reply data, or null when the path is not an account path. */
    synchronized Object handle(String method, String path, Map<String, Object> p, long userId, String token, String base) {
        String key = method + " " + path;
        switch (key) {
            case "POST /verificationCodes":
                return sendCode(str(p, "telephone"));
            case "POST /verificationCodes/verify": {
                String phone = checkCode(str(p, "code_key"), str(p, "code"));
                verified.put(phone, System.currentTimeMillis());
                JSONObject u = usersByPhone.get(phone);
                JSONObject r = new JSONObject();
                r.put("telephone", phone);
                if (u != null) {
                    r.put("userId", u.get("id"));
                }
                return r;
            }
            case "POST /users": {
                String phone = checkCode(str(p, "codeKey"), str(p, "code"));
                boolean created = false;
                JSONObject u = usersByPhone.get(phone);
                if (u == null) {
                    u = createUser(phone, str(p, "areaName"), base);
                    created = true;
                }
                JSONObject r = session(u);
                r.put("isRegister", created);
                return r;
            }
            case "POST /authorizations": {
                JSONObject u = usersByPhone.get(str(p, "telephone"));
                if (u == null || u.getString("password") == null || !u.getString("password").equals(str(p, "password"))) {
                    throw new Failure(422, "手机号或密码错误");
                }
                return session(u);
            }
            case "DELETE /authorizations/current":
                tokens.remove(token);
                return null;
            case "PUT /passwords/reset": {
                String phone = str(p, "telephone");
                requireVerified(phone);
                JSONObject u = usersByPhone.get(phone);
                if (u == null) {
                    throw new Failure(422, "该手机号未注册");
                }
                u.put("password", newPassword(p));
                verified.remove(phone);
                return null;
            }
            case "PUT /users/password": {
                JSONObject u = userById(userId);
                String old = u.getString("password");
                if (old != null && !old.equals(str(p, "old_password"))) {
                    throw new Failure(422, "原密码错误");
                }
                u.put("password", newPassword(p));
                return null;
            }
            case "POST /bindNewPhone": {
                JSONObject u = userById(userId);
                String phone = str(p, "telephone");
                requireVerified(u.getString("telephone"));
                requireVerified(phone);
                if (usersByPhone.containsKey(phone)) {
                    throw new Failure(422, "该手机号已被绑定");
                }
                usersByPhone.remove(u.getString("telephone"));
                u.put("telephone", phone);
                usersByPhone.put(phone, u);
                JSONObject doctor = store.collection("doctor").get(u.getLong("id"));
                if (doctor != null) {
                    doctor.put("telephone", phone);
                }
                verified.remove(phone);
                JSONObject r = new JSONObject();
                r.put("telephone", phone);
                return r;
            }
            default:
                return null;
        }
    }

    /** GET /stub/sms[?telephone=]: the codes sent, newest first. */
    synchronized List<JSONObject> sentCodes(String phone) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : codes.values()) {
            if (phone == null || phone.equals(c.getString("telephone"))) {
                JSONObject v = new JSONObject(new LinkedHashMap<String, Object>());
                v.put("telephone", c.get("telephone"));
                v.put("code", c.get("code"));
                v.put("codeKey", c.get("codeKey"));
                out.add(0, v);
            }
        }
        return out;
    }

    private JSONObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(422, "请输入正确的手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        String codeKey = "verificationCode_" + Long.toHexString(random.nextLong());
        JSONObject c = new JSONObject();
        c.put("telephone", phone);
        c.put("code", code);
        c.put("codeKey", codeKey);
        c.put("expires", System.currentTimeMillis() + CODE_TTL_MS);
        codes.put(codeKey, c);
        System.out.println("[backend stand-in] SMS to " + phone + ": verification code " + code);
        JSONObject r = new JSONObject();
        r.put("codeKey", codeKey);
        r.put("expiredAt", ResourceStore.now());
        return r;
    }

    /** Checks and uses up a code; returns its phone. */
    private String checkCode(String codeKey, String code) {
        JSONObject c = codeKey == null ? null : codes.get(codeKey);
        if (c == null || c.getLongValue("expires") < System.currentTimeMillis()) {
            throw new Failure(422, "验证码已失效");
        }
        if (!c.getString("code").equals(code)) {
            throw new Failure(422, "验证码错误");
        }
        codes.remove(codeKey);
        return c.getString("telephone");
    }

    private void requireVerified(String phone) {
        Long at = phone == null ? null : verified.get(phone);
        if (at == null || at + VERIFIED_TTL_MS < System.currentTimeMillis()) {
            throw new Failure(422, "请先验证手机号");
        }
    }

    private static String newPassword(Map<String, Object> p) {
        String pwd = str(p, "password");
        if (pwd == null || pwd.length() < 6) {
            throw new Failure(422, "密码至少6位");
        }
        String confirm = str(p, "password_confirmation");
        if (confirm != null && !confirm.equals(pwd)) {
            throw new Failure(422, "两次输入的密码不一致");
        }
        return pwd;
    }

    private JSONObject userById(long userId) {
        for (JSONObject u : usersByPhone.values()) {
            if (u.getLongValue("id") == userId) {
                return u;
            }
        }
        throw new Failure(401, BackendServer.SESSION_EXPIRED);
    }

    private JSONObject createUser(String phone, String areaName, String base) {
        long id = ids.incrementAndGet();
        JSONObject u = new JSONObject();
        u.put("id", id);
        u.put("telephone", phone);
        usersByPhone.put(phone, u);
        JSONObject doctor = new JSONObject(new LinkedHashMap<String, Object>());
        doctor.put("user_id", id);
        doctor.put("telephone", phone);
        doctor.put("name", "");
        doctor.put("avatar", "");
        doctor.put("certification", 1);
        doctor.put("status", 1);
        doctor.put("area_name", areaName);
        doctor.put("qrCodePath", base + "/h5/qrcode/" + id);
        doctor.put("customerService", base + "/h5/service");
        doctor.put("created_at", ResourceStore.now());
        store.put("doctor", id, doctor);
        return u;
    }

    private JSONObject session(JSONObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        long id = u.getLongValue("id");
        tokens.put(token, id);
        JSONObject doctor = store.collection("doctor").get(id);
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("userId", id);
        r.put("name", doctor == null ? "" : doctor.getString("name"));
        r.put("nickname", doctor == null ? "" : doctor.getString("name"));
        r.put("avatar", doctor == null ? "" : doctor.getString("avatar"));
        r.put("token", token);
        r.put("tokenType", "Bearer");
        r.put("tokenTtl", 60 * 24 * 3600);
        r.put("isSetPassword", u.getString("password") != null);
        r.put("imUserSig", "usersig-" + id + "-" + Long.toHexString(random.nextLong()));
        r.put("sdkAppId", "0");
        return r;
    }

    static String str(Map<String, Object> p, String k) {
        Object v = p.get(k);
        return v == null ? null : String.valueOf(v);
    }
}
