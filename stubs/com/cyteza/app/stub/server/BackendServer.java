// Stand-in for the app's backend HTTP API (the real service can't be had here): a small server on
// the JDK's com.sun.net.httpserver that keeps what it is sent in memory and answers from it.
package com.cyteza.app.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.cyteza.app.common.net.UrlConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on 127.0.0.1 at the port of the system property "cyteza.backend.port" (default 18080;
 * 0 picks a free one), the same setting the app's UrlConfig reads.
 * Replies are envelopes {"status_code", "message", "data", "meta"}. Every path needs the
 * "Authorization: Bearer &lt;token&gt;" header of a login, except the sign-in paths, /img (launch
 * config), /upload/config, /h5/* (/h5/qrcode/{id}: a PNG QR code of the doctor's share address),
 * GET /qiniuFiles/{key} (a stored upload's bytes) and /stub/sms (the SMS codes it "sent"). A reply
 * value that is the key of a stored upload is answered as that upload's address.
 * Start: java -cp ... com.cyteza.app.stub.server.BackendServer, or BackendServer.start(port).
 */
public class BackendServer {
    public static final String PORT_PROPERTY = "cyteza.backend.port";
    public static final String SESSION_EXPIRED = "您的登录信息已失效，请重新登录";

    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong();
    private final ResourceStore store = new ResourceStore(ids);
    private final Accounts accounts = new Accounts(store, ids);
    private final Studios studios = new Studios(store, ids);
    private final MallHealth mallHealth = new MallHealth(store, ids);
    private final ContentApi contentApi = new ContentApi(store);
    private final HomeApi homeApi = new HomeApi(store, studios);

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(System.getProperty(PORT_PROPERTY, UrlConfig.DEFAULT_PORT)));
        System.out.println("[backend stand-in] listening on http://127.0.0.1:" + s.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public ResourceStore getStore() {
        return store;
    }

    /** The codes sent to a phone (all phones when null), newest first. */
    public List<JSONObject> sentCodes(String telephone) {
        return accounts.sentCodes(telephone);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = URLDecoder.decode(path, "UTF-8");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && body.trim().startsWith("{")) {
                params.putAll(JSON.parseObject(body));
            } else {
                parseForm(body, params);
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            long userId = accounts.userOf(token);

            if (path.startsWith("/h5/qrcode/")) {
                bytes(ex, "image/png", qrCode(base + "/h5/share/code/" + path.substring("/h5/qrcode/".length())));
                return;
            }
            if (path.startsWith("/h5/")) {
                html(ex, path.substring(4));
                return;
            }
            if (path.startsWith("/qiniuFiles/") && "GET".equals(method)) {
                upload(ex, path.substring("/qiniuFiles/".length()));
                return;
            }
            if (path.equals("/upload/config")) {
                // The home screen reads this reply with Gson as the config itself, not in an envelope.
                bytes(ex, "application/json; charset=utf-8", config().toJSONString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject meta = new JSONObject(new LinkedHashMap<String, Object>());
            Object data;
            try {
                data = answer(method, path, params, userId, token, base, meta);
            } catch (Accounts.Failure f) {
                send(ex, f.code, f.getMessage(), null, null);
                return;
            }
            send(ex, "POST".equals(method) ? 201 : 200, "ok", data, meta.isEmpty() ? null : meta);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "服务器错误: " + e, null, null);
        }
    }

    private Object answer(String method, String path, Map<String, Object> params, long userId, String token,
                          String base, JSONObject meta) {
        if (path.equals("/stub/sms")) {
            return accounts.sentCodes(Accounts.str(params, "telephone"));
        }
        if (path.equals("/upload/config")) {
            return config();
        }
        if (path.equals("/img")) {
            return launchConfig(params, base);
        }
        boolean open = path.equals("/verificationCodes") || path.equals("/verificationCodes/verify")
                || path.equals("/authorizations") || path.equals("/passwords/reset")
                || (path.equals("/users") && "POST".equals(method));
        if (!open && userId < 0) {
            throw new Accounts.Failure(401, SESSION_EXPIRED);
        }
        Object im = ImHandlers.handle(store, method, path, params, userId, meta);
        if (im != null) {
            return im;
        }
        Object data = accounts.handle(method, path, params, userId, token, base);
        if (data != null || isAccountPath(method, path)) {
            return data;
        }
        Object studio = studios.handle(method, path, params, userId, meta);
        if (studio != Studios.NOT_MINE) {
            return studio;
        }
        Object mall = mallHealth.handle(method, path, params, userId, meta);
        if (mall != MallHealth.NOT_MINE) {
            return mall;
        }
        Object content = contentApi.handle(method, path, params, userId, base, meta);
        if (content != ContentApi.NOT_MINE) {
            return content;
        }
        Object home = homeApi.handle(method, path, params, userId, token, base, meta);
        if (home != HomeApi.NOT_MINE) {
            return home;
        }
        Object customers = Customers.handle(store, method, path, params, userId, base, meta);
        if (customers != Customers.NOT_MINE) {
            return customers;
        }
        return store.handle(method, path, params, userId, meta);
    }

    private static boolean isAccountPath(String method, String path) {
        return path.equals("/authorizations/current") || path.equals("/passwords/reset")
                || path.equals("/users/password") || path.equals("/bindNewPhone")
                || path.startsWith("/verificationCodes") || (path.equals("/users") && "POST".equals(method))
                || path.equals("/authorizations");
    }

    /** The home config (feature switches): 0 means "on, no end date". */
    private JSONObject config() {
        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>());
        c.put("id", 1);
        for (String k : new String[]{"studio", "live", "health", "circle", "mall", "archiveDetail"}) {
            c.put(k, Long.getLong("cyteza.backend.config." + k, 0L));
        }
        return c;
    }

    /** The launch config: SMS countdown, H5 links on this server, the latest version. */
    private JSONObject launchConfig(Map<String, Object> p, String base) {
        JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
        r.put("sms_time_out", 60);
        JSONObject h5 = new JSONObject(new LinkedHashMap<String, Object>());
        for (String k : new String[]{"privacy", "agreement"}) {
            h5.put(k, base + "/h5/" + k);
        }
        for (String k : new String[]{"live", "article", "video"}) {
            h5.put(k, base + "/h5/" + k + "/");
        }
        r.put("H5", h5);
        JSONObject mini = new JSONObject();
        mini.put("live", base + "/h5/miniwx/live/");
        r.put("xiaochengxu", mini);
        JSONObject v = new JSONObject(new LinkedHashMap<String, Object>());
        int sent = 0;
        try {
            sent = Integer.parseInt(String.valueOf(p.get("version")));
        } catch (NumberFormatException ignored) {
        }
        v.put("versionCode", sent / 10);
        v.put("upgradeInfo", "");
        v.put("url", base + "/h5/app.apk");
        v.put("level", 1);
        v.put("userCode", String.valueOf(p.get("type")));
        // The latest version is the newest one the publisher put in (POST /appVersions), else the app's own.
        List<JSONObject> published = new ArrayList<>(store.collection("appVersion").values());
        JSONObject latest = published.isEmpty() ? new JSONObject() : published.get(published.size() - 1);
        for (String k : new String[]{"versionCode", "upgradeInfo", "url", "level"}) {
            if (latest.get(k) != null) {
                v.put(k, latest.get(k));
            }
        }
        r.put("versionInfo", v);
        return r;
    }

    private static void html(HttpExchange ex, String name) throws IOException {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name.replace("<", "&lt;") + "</h1><p>Page served by the backend stand-in.</p></body></html>";
        bytes(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A stored upload (POST /qiniuFiles: key, content in base64) with the type its key names. */
    private void upload(HttpExchange ex, String key) throws IOException {
        JSONObject file = null;
        synchronized (store) {
            for (JSONObject f : store.collection("qiniuFile").values()) {
                if (key.equals(f.getString("key"))) {
                    file = f;
                }
            }
        }
        if (file == null) {
            send(ex, 404, "文件不存在", null, null);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        bytes(ex, type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(file.getString("content")));
    }

    private static byte[] qrCode(String text) throws IOException {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void bytes(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Turns each value that is the key of a stored upload into its address, GET /qiniuFiles/{key}. */
    private ValueFilter uploadAddresses(String base) {
        Set<String> keys = new HashSet<>();
        synchronized (store) {
            for (JSONObject f : store.collection("qiniuFile").values()) {
                keys.add(f.getString("key"));
            }
        }
        return (object, name, value) -> value instanceof String && keys.contains(value) ? base + "/qiniuFiles/" + value : value;
    }

    private void send(HttpExchange ex, int code, String message, Object data, JSONObject meta) throws IOException {
        JSONObject env = new JSONObject(new LinkedHashMap<String, Object>());
        env.put("status_code", code);
        env.put("message", message);
        // An empty reply is the string "null", which the app's JsonParse turns into {} or [].
        env.put("data", data == null || (data instanceof List && ((List<?>) data).isEmpty()) ? "null" : data);
        if (meta != null) {
            env.put("meta", meta);
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] b = JSON.toJSONString(env, uploadAddresses(base), SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Codes past HTTP's range (the app's own error codes) travel in status_code only.
        ex.sendResponseHeaders(code < 600 ? code : 400, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static void parseForm(String s, Map<String, Object> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            Object value = v;
            if ((v.startsWith("[") && v.endsWith("]")) || (v.startsWith("{") && v.endsWith("}"))) {
                try {
                    value = JSON.parse(v);
                } catch (RuntimeException ignored) {
                }
            }
            if (!k.isEmpty()) {
                into.put(k, value);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) {
            out.write(b, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
