package com.cyteza.app.testing;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.net.UrlConfig;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.stub.server.BackendServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for tests: start() runs one per test JVM on a free port (or on
 * -Dcyteza.backend.port) and points the app's UrlConfig at it.
 */
public final class Backend {
    private static BackendServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(Integer.parseInt(System.getProperty(UrlConfig.PORT_PROPERTY, "0")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY);
        System.setProperty(UrlConfig.PORT_PROPERTY, String.valueOf(server.getPort()));
        return server;
    }

    /** The last verification code the stand-in "sent" to this phone. */
    public static String smsCode(String phone) {
        List<JSONObject> codes = start().sentCodes(phone);
        if (codes.isEmpty()) {
            throw new AssertionError("no code sent to " + phone);
        }
        return codes.get(0).getString("code");
    }

    /**
     * Logs a doctor in by SMS code through the stand-in, creating the account on first use, and
     * returns the reply (token, userId, name, isSetPassword, ...). Saves nothing in the app.
     */
    public static JSONObject session(String phone) {
        JSONObject sent = call("POST", "/verificationCodes", null, "telephone", phone);
        return call("POST", "/users", null, "codeKey", sent.getString("codeKey"), "code", smsCode(phone), "areaName", "");
    }

    /**
     * session(phone), then saves it in Preferences under the keys the app's login saves, so the
     * app runs as this doctor. Needs a running Application (Robolectric).
     */
    public static JSONObject loginDoctor(String phone) {
        JSONObject r = session(phone);
        Preferences.saveValue("TELEPHONE", phone);
        Preferences.saveValue("API_TOKEN", r.getString("token"));
        Preferences.saveValue("IM_USER_SIG", r.getString("imUserSig"));
        Preferences.saveLong("USER_OID", r.getLongValue("userId"));
        Preferences.saveValue("USER_NAME", r.getString("name"));
        Preferences.saveValue("USER_NICKNAME", r.getString("nickname"));
        Preferences.saveValue("USER_ICON", r.getString("avatar"));
        Preferences.saveBoolean("IS_SET_PASSWORD", r.getBooleanValue("isSetPassword"));
        return r;
    }

    /** Gives the account of this token a password. */
    public static void setPassword(String token, String password) {
        call("PUT", "/users/password", token, "password", password, "password_confirmation", password);
    }

    /**
     * Calls the stand-in directly with form fields (name, value, ...) and the token (may be null);
     * returns the reply's data (null when empty), or throws HttpError for a failure.
     */
    public static JSONObject call(String method, String path, String token, String... fields) {
        start();
        FormBody.Builder form = new FormBody.Builder();
        HttpUrl.Builder url = HttpUrl.get(UrlConfig.getReqestUrl(path)).newBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
            url.addQueryParameter(fields[i], fields[i + 1]);
        }
        Request.Builder req = "GET".equals(method) ? new Request.Builder().url(url.build())
                : new Request.Builder().url(UrlConfig.getReqestUrl(path)).method(method, form.build());
        if (token != null) {
            req.header("Authorization", "Bearer " + token);
        }
        try (Response resp = HTTP.newCall(req.build()).execute()) {
            JSONObject env = JSON.parseObject(resp.body().string());
            if (resp.code() >= 300) {
                throw new HttpError(resp.code(), env.getString("message"));
            }
            Object data = env.get("data");
            return data instanceof JSONObject ? (JSONObject) data : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A failure reply of the stand-in. */
    public static class HttpError extends RuntimeException {
        public final int code;

        HttpError(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }
    }

    /**
     * Runs the main looper until done is true (network callbacks arrive there after the HTTP call
     * on a background thread); fails after 10 s.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting (last toast: " + Screens.lastToast() + ")");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
